// Stand-in for the Mobile Ads SDK's flag: a setting key with its value.
package com.google.android.gms.internal.ads;

public final class F7 {
    public final Object value;

    public F7(Object value) {
        this.value = value;
    }

    public Object p() {
        return value;
    }
}
