// Stand-in for the ads SDK's app-set id source: d gives its (empty) future.
package com.google.android.gms.internal.ads;

public final class GD {
    public Object d() {
        return null;
    }
}
