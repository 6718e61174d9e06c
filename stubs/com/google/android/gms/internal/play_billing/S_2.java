// Stand-in for Play Billing's shaded RegularImmutableList: B is the empty list.
package com.google.android.gms.internal.play_billing;

public final class S_2 extends B_2 {
    public static final S_2 B = new S_2(new Object[0]);

    S_2(Object[] items) {
        super(items);
    }
}
