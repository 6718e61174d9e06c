// Stand-in for the Mobile Ads SDK's initialisation listener of the given manager.
package com.google.android.gms.internal.ads;

public final class Zl {
    public final Object target;

    public Zl(int kind, Object target) {
        this.target = target;
    }
}
