// Stand-in for the ads SDK's serialisable message: d gives its bytes.
package com.google.android.gms.internal.ads;

public final class f4_2 {
    public final byte[] bytes;

    public f4_2(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] d() {
        return bytes;
    }
}
