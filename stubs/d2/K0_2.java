// Stand-in for AndroidX core's activity-recreation helper tasks (merged lambdas of
// ActivityRecreator, obfuscated): kind 26 unregisters the temporary lifecycle callbacks.
package d2;

import android.app.Application;

public final class K0_2 implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    public K0_2(Object first, Object second, int kind, boolean unused) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 26:
                ((Application) this.first).unregisterActivityLifecycleCallbacks(
                        (Application.ActivityLifecycleCallbacks) this.second);
                return;
            default:
                // Kind 25 only marks the token being recreated; nothing here reads it.
                return;
        }
    }
}
