// Stand-in for the ads SDK's signal pipeline: its executor and its empty future.
package com.google.android.gms.internal.ads;

public final class Hr {
    public static final Pw d = new Pw();

    public final Ud a = Vd.g;
}
