// Stand-in for the Mobile Ads SDK's small event or callback wrapper: a kind and its value.
package com.google.android.gms.internal.ads;

public final class a5 {
    public final int kind;
    public final Object value;

    public a5(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
