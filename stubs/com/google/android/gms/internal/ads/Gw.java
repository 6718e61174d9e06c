// Stand-in for the ads SDK's combiner step: the callback to run on the executor once the
// futures complete.
package com.google.android.gms.internal.ads;

public final class Gw {
    public final Hw future;
    public final Object callback;
    public final Ud executor;

    public Gw(Hw future, Object callback, Ud executor) {
        this.future = future;
        this.callback = callback;
        this.executor = executor;
    }
}
