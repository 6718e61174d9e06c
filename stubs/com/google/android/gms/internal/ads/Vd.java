// Stand-in for the Mobile Ads SDK's executors: g runs work on the calling thread.
package com.google.android.gms.internal.ads;

public final class Vd {
    public static final Ud g = Runnable::run;
}
