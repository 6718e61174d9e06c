package app.collage.layout;

import adsclient.AdsInitManager;

import dan.prod.image.activity.MainActivity;

import executor.TaskExecutor;

/**
 * Wraps the activity so it can be queued as an ads initialization listener.
 */
public final class ActivityRef implements AdsInitManager.InitListener {
    public final MainActivity activity;

    public ActivityRef(MainActivity activity) {
        this.activity = activity;
    }

    // Ads are ready: the consent step follows on the main thread.
    @Override
    public void onInitializationComplete(String status) {
        TaskExecutor.mainHandler.post(new StartupTask(activity, 1));
    }
}
