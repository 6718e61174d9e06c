// Stand-in for Play Billing's parcel helper constants.
package com.google.android.gms.internal.play_billing;

public final class e_2 {
    public static final int a = 0;
}
