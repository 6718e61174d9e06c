// Stand-in for AndroidX's FragmentStore (named here under the ads package): the fragments by
// their who-id.
package com.google.android.gms.internal.ads;

import androidx.fragment.app.p_2;

import java.util.HashMap;

public final class td {
    public final HashMap<String, p_2> active = new HashMap<>();

    public p_2 e(String who) {
        return active.get(who);
    }
}
