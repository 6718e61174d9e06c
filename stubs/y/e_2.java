// Stand-in for AndroidX ActivityRecreator's lifecycle watcher (obfuscated form): follows the
// activity being recreated.
package y;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class e_2 implements Application.ActivityLifecycleCallbacks {
    public Object activity;

    public e_2(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityCreated(Activity a, Bundle savedInstanceState) {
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
    public void onActivitySaveInstanceState(Activity a, Bundle outState) {
    }

    // the recreated activity is gone: nothing is followed any more
    @Override
    public void onActivityDestroyed(Activity a) {
        if (a == activity) {
            activity = null;
        }
    }
}
