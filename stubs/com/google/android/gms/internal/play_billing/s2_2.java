// Stand-in for Play Billing's shaded AbstractFuture helpers: C sets a state's value once, and d
// completes it.
package com.google.android.gms.internal.play_billing;

public final class s2_2 {
    public static final Setter C = new Setter();

    public static void d(u2_2 state) {
        state.done = true;
    }

    public static final class Setter {
        // Sets the value if it still equals expected.
        public synchronized boolean D(u2_2 state, Object expected, Object value) {
            if (state.value != expected) {
                return false;
            }
            state.value = value;
            return true;
        }
    }
}
