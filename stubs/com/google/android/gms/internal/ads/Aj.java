// Stand-in for the Mobile Ads SDK's task wrapper: a kind and the two objects it works on.
package com.google.android.gms.internal.ads;

public final class Aj {
    public final Object a;
    public final Object b;

    public Aj(Object a, int kind, Object b) {
        this.a = a;
        this.b = b;
    }
}
