// Stand-in for the Mobile Ads SDK's settings: flags read their fixed values.
package config;

import com.google.android.gms.internal.ads.F7;

public final class AdsSettings {
    public static final AdsSettings instance = new AdsSettings();

    public final Flags flags = new Flags();

    public static final class Flags {
        public Object get(F7 flag) {
            return flag.value;
        }
    }
}
