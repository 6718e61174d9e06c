// Stand-in for Play Billing's shaded future: y is its state.
package com.google.android.gms.internal.play_billing;

public final class v2_2 {
    public final u2_2 y = new u2_2();
}
