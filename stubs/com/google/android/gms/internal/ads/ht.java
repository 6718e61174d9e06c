// Stand-in for Tink's ChaCha20-Poly1305 helpers: the Poly1305 MAC and keystream XOR.
package com.google.android.gms.internal.ads;

import java.math.BigInteger;
import java.nio.ByteBuffer;

public final class ht {
    private static final BigInteger P = BigInteger.ONE.shiftLeft(130).subtract(BigInteger.valueOf(5));
    private static final BigInteger CLAMP = new BigInteger("0ffffffc0ffffffc0ffffffc0fffffff", 16);

    // Poly1305 of data under the 32-byte key (r then s, little-endian).
    public static byte[] u(byte[] key, byte[] data) {
        BigInteger r = littleEndian(key, 0, 16).and(CLAMP);
        BigInteger s = littleEndian(key, 16, 16);
        BigInteger acc = BigInteger.ZERO;
        for (int i = 0; i < data.length; i += 16) {
            int n = Math.min(16, data.length - i);
            BigInteger block = littleEndian(data, i, n).setBit(8 * n);
            acc = acc.add(block).multiply(r).mod(P);
        }
        byte[] big = acc.add(s).toByteArray();
        byte[] tag = new byte[16];
        for (int i = 0; i < 16 && i < big.length; i++) {
            tag[i] = big[big.length - 1 - i];
        }
        return tag;
    }

    // Writes length bytes of input XOR keyStream into output.
    public static void o(ByteBuffer output, ByteBuffer input, ByteBuffer keyStream, int length) {
        for (int i = 0; i < length; i++) {
            output.put((byte) (input.get() ^ keyStream.get()));
        }
    }

    private static BigInteger littleEndian(byte[] bytes, int offset, int length) {
        byte[] big = new byte[length + 1];
        for (int i = 0; i < length; i++) {
            big[length - i] = bytes[offset + i];
        }
        return new BigInteger(big);
    }
}
