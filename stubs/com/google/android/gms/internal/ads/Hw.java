// Stand-in for the ads SDK's combined future over a list of futures; x starts it.
package com.google.android.gms.internal.ads;

public final class Hw {
    public final jv futures;
    public final boolean allMustSucceed;
    public Gw M;
    public boolean started;

    public Hw(jv futures, boolean allMustSucceed, boolean collectResults) {
        this.futures = futures;
        this.allMustSucceed = allMustSucceed;
    }

    public void x() {
        started = true;
    }
}
