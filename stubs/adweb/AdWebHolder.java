// Stand-in for the Mobile Ads SDK's holder of an ad web view.
package adweb;

import com.google.android.gms.internal.ads.cf;

public final class AdWebHolder {
    public cf adView;
}
