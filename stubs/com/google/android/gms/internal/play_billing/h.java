// Stand-in for Play Billing's remote billing service interface.
package com.google.android.gms.internal.play_billing;

public interface h {
}
