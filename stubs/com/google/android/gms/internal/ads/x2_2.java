// Stand-in for the ads SDK's shingle order: by hash, then text.
package com.google.android.gms.internal.ads;

import java.util.Comparator;

public final class x2_2 implements Comparator<a6> {
    public x2_2(int kind) {
    }

    @Override
    public int compare(a6 first, a6 second) {
        int byHash = Long.compare(first.b, second.b);
        return byHash != 0 ? byHash : first.a.compareTo(second.a);
    }
}
