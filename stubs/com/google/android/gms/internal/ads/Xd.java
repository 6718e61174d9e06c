// Stand-in for the Mobile Ads SDK's settable future: completed once by d, with listeners added
// by a.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class Xd {
    public boolean done;
    public Object value;
    private final List<Runnable> listeners = new ArrayList<>();

    public void a(Runnable listener, Executor executor) {
        synchronized (this) {
            if (!done) {
                listeners.add(() -> executor.execute(listener));
                return;
            }
        }
        executor.execute(listener);
    }

    // Completes with the value (a Throwable completes it as failed); later calls do nothing.
    public boolean d(Object outcome) {
        List<Runnable> waiting;
        synchronized (this) {
            if (done) {
                return false;
            }
            done = true;
            value = outcome;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : waiting) {
            listener.run();
        }
        return true;
    }
}
