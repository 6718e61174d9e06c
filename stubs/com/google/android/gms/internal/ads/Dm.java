// Stand-in for a byte scratch buffer.
package com.google.android.gms.internal.ads;

public final class Dm {
    public final byte[] a;

    public Dm(int size) {
        this.a = new byte[size];
    }
}
