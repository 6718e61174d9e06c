// Stand-in for the ads SDK's no-op combiner callback.
package com.google.android.gms.internal.ads;

public final class D7 {
    public D7(int kind) {
    }
}
