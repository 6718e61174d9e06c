// Stand-in for the Mobile Ads SDK's table of flags: every feature is off.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class K7 {
    // Initialise the SDK on a background thread.
    public static final F7 Ka = new F7(Boolean.FALSE);
    // Query ad info on a background thread.
    public static final F7 La = new F7(Boolean.FALSE);
    // Keep the overlay's token.
    public static final F7 bb = new F7(Boolean.FALSE);
    // Copy the request extras.
    public static final F7 b2 = new F7(Boolean.FALSE);
    // Report errors to the SDK log too.
    public static final F7 p7 = new F7(Boolean.FALSE);
    // Retry the signal web view, up to o9 times.
    public static final F7 n9 = new F7(Boolean.FALSE);
    public static final F7 o9 = new F7(3);

    // Loads the flags for the context; the stand-in's flags are fixed.
    public static void a(Context context) {
    }
}
