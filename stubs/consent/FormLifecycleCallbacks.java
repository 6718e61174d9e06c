// Stand-in for the User Messaging Platform's watcher of the activity showing a form.
package consent;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Dismisses the form's dialog, if one exists, when the watched activity is destroyed; every other
 * lifecycle event is ignored.
 */
public final class FormLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final ConsentForm form;
    public final Activity activity;

    public FormLifecycleCallbacks(ConsentForm form, Activity activity) {
        this.form = form;
        this.activity = activity;
    }

    @Override
    public void onActivityCreated(Activity a, Bundle state) {
    }

    @Override
    public void onActivityStarted(Activity a) {
    }

    @Override
    public void onActivityResumed(Activity a) {
    }

    @Override
    public void onActivityPaused(Activity a) {
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle state) {
    }

    // The form goes with its activity.
    @Override
    public void onActivityDestroyed(Activity a) {
        if (a == activity && form.dialog != null) {
            form.dialog.dismiss();
        }
    }
}
