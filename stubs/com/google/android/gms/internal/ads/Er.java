// Stand-in for the ads SDK's pipeline result future.
package com.google.android.gms.internal.ads;

public final class Er {
    public final Fr stage;

    public Er(Fr stage) {
        this.stage = stage;
    }
}
