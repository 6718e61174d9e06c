// Stand-in for the Mobile Ads SDK's error event: a message and its code.
package com.google.android.gms.internal.ads;

public final class kx {
    public final String message;
    public final int code;

    public kx(String message, int code) {
        this.message = message;
        this.code = code;
    }
}
