// Stand-in for the ads SDK's shingle hashing (modulo 1073807359, base 16785407).
package com.google.android.gms.internal.ads;

import java.util.PriorityQueue;

public final class ys {
    private static final long M = 1073807359L;
    private static final long B = 16785407L;

    // base to the power exponent, modulo M.
    public static long c(int exponent, long base) {
        long result = 1;
        for (int i = 0; i < exponent; i++) {
            result = result * base % M;
        }
        return result;
    }

    // Hash of the first count words, in the form the rolling step continues.
    public static long Q(String[] words, int count) {
        long hash = 0;
        for (int i = 0; i < count; i++) {
            hash = (hash * B % M + (vs.d(words[i]) + 2147483647L) % M) % M;
        }
        return hash;
    }

    public static String s(String[] words, int start, int count) {
        return String.join(" ", java.util.Arrays.copyOfRange(words, start, start + count));
    }

    // Adds the shingle, keeping at most limit of them (the queue drops its head when over).
    public static void L(int limit, long hash, String text, int words, PriorityQueue queue) {
        queue.add(new a6(text, hash, words));
        if (queue.size() > limit) {
            queue.poll();
        }
    }
}
