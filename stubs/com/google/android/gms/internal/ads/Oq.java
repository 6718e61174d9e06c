// Stand-in for the ads SDK's attribution settings: i0 turns attribution reporting on.
package com.google.android.gms.internal.ads;

public final class Oq {
    public boolean i0;
    public Object x0;
}
