// Stand-in for the ads SDK's pair of signal bundles.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public final class Ph {
    public final Bundle first;
    public final Bundle second;

    public Ph(Bundle first, Bundle second) {
        this.first = first;
        this.second = second;
    }
}
