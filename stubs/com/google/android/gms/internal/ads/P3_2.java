// Stand-in for the ads SDK's attribution ping record.
package com.google.android.gms.internal.ads;

public final class P3_2 {
    public final int kind;
    public final long timeMillis;
    public final String fingerprint;
    public final String url;

    public P3_2(int kind, long timeMillis, String fingerprint, String url) {
        this.kind = kind;
        this.timeMillis = timeMillis;
        this.fingerprint = fingerprint;
        this.url = url;
    }
}
