// Stand-in for the Mobile Ads SDK's initialisation task.
package adsclient;

import android.content.Context;

public final class AdsInitRunnable implements Runnable {
    public final AdsInitManager manager;
    public final Context context;

    public AdsInitRunnable(AdsInitManager manager, Context context, int kind) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.runInitialization(context);
    }
}
