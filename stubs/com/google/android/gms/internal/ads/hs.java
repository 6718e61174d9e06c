// Stand-in for the ads SDK's URL pinger: pinged URLs are kept in memory, none is sent.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public final class hs {
    public final List<String> pinged = new ArrayList<>();

    public synchronized void b(String url, Object settings, Nr listener) {
        pinged.add(url);
    }
}
