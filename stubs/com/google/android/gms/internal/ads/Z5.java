// Stand-in for the ads SDK's hash encoder: a hash as its big-endian bytes.
package com.google.android.gms.internal.ads;

import java.nio.ByteBuffer;

public final class Z5 {
    public Z5(int kind) {
    }

    public byte[] o1(long hash) {
        return ByteBuffer.allocate(8).putLong(hash).array();
    }
}
