// Stand-in for the ads SDK's lazy payload: b gives the built value.
package com.google.android.gms.internal.ads;

public final class c4_2 {
    public final Object value;

    public c4_2(Object value) {
        this.value = value;
    }

    public Object b() {
        return value;
    }
}
