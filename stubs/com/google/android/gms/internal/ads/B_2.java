// Stand-in for the ads SDK player's input: bytes read in order from an array.
package com.google.android.gms.internal.ads;

public final class B_2 {
    public final byte[] data;
    public int position;

    public B_2(byte[] data) {
        this.data = data;
    }

    // Reads length bytes into target at offset.
    public void I(byte[] target, int offset, int length, boolean allowEndOfInput) {
        System.arraycopy(data, position, target, offset, length);
        position += length;
    }
}
