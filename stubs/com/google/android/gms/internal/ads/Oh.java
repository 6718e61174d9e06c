// Stand-in for the ads SDK's request parcel callback: what it builds the parcel from.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public final class Oh {
    public final Object owner;
    public final Er signals;
    public final Bundle extras;

    public Oh(Object owner, Er signals, Bundle extras, int kind) {
        this.owner = owner;
        this.signals = signals;
        this.extras = extras;
    }
}
