// Stand-in for Play Billing's shaded future state.
package com.google.android.gms.internal.play_billing;

public final class u2_2 {
    public Object value;
    public boolean done;
}
