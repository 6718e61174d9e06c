// Stand-in for the ads SDK's signal source: collects no signals.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

import java.util.ArrayList;

public final class Rp {
    public Hw a(Ph bundles, Bundle extras, boolean full) {
        return new Hw(new jv(new ArrayList<>()), true, false);
    }
}
