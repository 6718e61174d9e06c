// Stand-in for the User Messaging Platform's consent-info update task: there is no consent server,
// so the update succeeds at once and the success listener hears of it.
package tasks;

import android.app.Activity;

import consent.ConsentCore;
import helpers.ConsentSuccessListener;

public final class ConsentUpdateTask implements Runnable {
    public final ConsentCore core;
    public final Activity activity;
    public final Object requestConfig;
    public final ConsentSuccessListener successListener;
    public final Object errorCallback;

    public ConsentUpdateTask(ConsentCore core, Activity activity, Object requestConfig,
            ConsentSuccessListener successListener, Object errorCallback, int kind) {
        this.core = core;
        this.activity = activity;
        this.requestConfig = requestConfig;
        this.successListener = successListener;
        this.errorCallback = errorCallback;
    }

    @Override
    public void run() {
        successListener.onConsentInfoUpdateSuccess();
    }
}
