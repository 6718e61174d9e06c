// Stand-in for the ads SDK's hashed shingle: its text, hash and word count.
package com.google.android.gms.internal.ads;

public final class a6 {
    public final String a;
    public final long b;
    public final int c;

    public a6(String text, long hash, int words) {
        this.a = text;
        this.b = hash;
        this.c = words;
    }
}
