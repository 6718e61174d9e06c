// Stand-in for Play Billing's shaded future completer: a the tag, b the future, c the cancel
// source, d whether it was used.
package com.google.android.gms.internal.play_billing;

public final class t2_2 {
    public Object a;
    public v2_2 b;
    public Object c;
    public boolean d;
}
