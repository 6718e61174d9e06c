// Stand-in for the ads SDK's buffering URL pinger: settings, fingerprint, pinger, store and
// listener.
package com.google.android.gms.internal.ads;

public final class cr {
    public final Oq a = new Oq();
    public final Info b = new Info();
    public final hs c = new hs();
    public final es d = new es();
    public final Nr e = new Nr();

    public static final class Info {
        public String b = "";
    }
}
