// Stand-in for the Mobile Ads SDK's threading flags: all off.
package com.google.android.gms.internal.ads;

public final class l8 {
    public static final F7 a = new F7(Boolean.FALSE);
    public static final F7 b = new F7(Boolean.FALSE);
    public static final F7 j = new F7(Boolean.FALSE);
}
