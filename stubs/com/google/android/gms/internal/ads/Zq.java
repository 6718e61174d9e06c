// Stand-in for the ads SDK's request: s are its extras.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public final class Zq {
    public Bundle s;
}
