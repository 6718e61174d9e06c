// Stand-in for the ads SDK's signal timer: a marks the start.
package com.google.android.gms.internal.ads;

public final class Oi {
    public long startMillis;

    public void a() {
        startMillis = System.currentTimeMillis();
    }
}
