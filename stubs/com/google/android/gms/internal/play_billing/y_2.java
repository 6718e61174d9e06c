// Stand-in for Play Billing's shaded immutable list iterator (only its empty instance is read).
package com.google.android.gms.internal.play_billing;

public final class y_2 {
}
