// Stand-in for the Mobile Ads SDK's InterstitialAd: loads never fill.
package interstitial;

import ads.AdRequest;
import ads.LoadAdError;

import android.app.Activity;
import android.content.Context;

public abstract class InterstitialAd {

    // No ad is ever served: the callback hears "no fill".
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        callback.onAdFailedToLoad(LoadAdError.noFill());
    }

    public abstract void show(Activity activity);
}
