// Stand-in for the Mobile Ads SDK's future listener: hands the future's outcome to a Mw callback.
package com.google.android.gms.internal.ads;

public final class Nw implements Runnable {
    public final Xd future;
    public final Object callback;

    public Nw(Xd future, int kind, Object callback) {
        this.future = future;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback instanceof Mw) {
            if (future.value instanceof Throwable) {
                ((Mw) callback).s((Throwable) future.value);
            } else {
                ((Mw) callback).l(future.value);
            }
        }
    }
}
