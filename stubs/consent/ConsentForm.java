// Stand-in for the User Messaging Platform's ConsentForm. No form is ever required, so none is
// built; the members are those the show path reads.
package consent;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class ConsentForm {
    public final AtomicBoolean showing = new AtomicBoolean();
    public boolean privacyOptions;
    public final FormView formView;
    public final Application application;
    public final AtomicReference<Object> lifecycleCallbacks = new AtomicReference<>();
    public final ActivityHolder activityHolder = new ActivityHolder();
    public final AtomicReference<Object> dismissListener = new AtomicReference<>();
    public Dialog dialog;

    public ConsentForm(Application application, ConsentCore core) {
        this.application = application;
        this.formView = new FormView(application, core);
    }

    // The view that shows the form's page.
    public static final class FormView extends View {
        public final ConsentCore core;
        public final Handler handler = MainThread.handler;

        public FormView(Context context, ConsentCore core) {
            super(context);
            this.core = core;
        }

        public void sendEvent(String name, String args) {
        }
    }

    public static final class ActivityHolder {
        public Activity activity;
    }
}
