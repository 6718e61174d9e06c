/*
 * Delayed task that the ad failure callbacks post to retry a load. Kind 0 reloads the activity's
 * existing banner view, and any other kind reloads the interstitial, but only on the collage
 * screen. Both branches do nothing once the activity is destroyed. They report exceptions to the
 * crash listener instead of letting them escape on the main handler.
 */
package app.collage.layout;

import ads.AdRequest;
import ads.AdView;
import app.collect.util.CrashReporter;
import checks.Preconditions;
import action.EditTextHelper;
import interstitial.InterstitialAd;
import crash.ErrorListener;

public final class AdLoadRunnable implements Runnable {
    public final AdBaseActivity activity;
    /**
     * 0 selects the banner branch; every other value falls into the interstitial branch.
     */
    public final int kind;

    public AdLoadRunnable(AdBaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        final AdBaseActivity activity = this.activity;

        switch (kind) {
            case 0:
                Preconditions.checkNotNullParameter(activity, "this$0");
                // The backoff delay can outlast the activity, so a run that arrives after
                // destruction loads nothing.
                if (!activity.isDestroyed()) {
                    try {
                        // Reuses the AdView built by loadAds, so its BannerAdListener stays
                        // attached and a new failure schedules the next retry. If no banner was
                        // ever built, nothing is loaded.
                        AdView localAdView = activity.bannerAd;
                        if (localAdView != null) {
                            AdRequest request = new AdRequest(new EditTextHelper(27));
                            localAdView.loadAd(request);
                        }
                    } catch (Throwable throwable) {
                        ErrorListener errorListener = CrashReporter.errorListener;
                        if (errorListener != null) {
                            errorListener.onError(throwable);
                        }
                    }
                }
                break;
            default:
                Preconditions.checkNotNullParameter(activity, "this$0");
                if (!activity.isDestroyed()) {
                    try {
                        if (activity.isCollageScreen()) {
                            AdRequest request = new AdRequest(new EditTextHelper(27));
                            // Each attempt gets a fresh callback. On failure that callback posts
                            // this same runnable again, which forms the retry loop until a load
                            // succeeds.
                            InterstitialAd.load(activity,
                                    "YOUR_INTERSTITIAL_AD_UNIT_ID",
                                    request,
                                    new InterstitialLoadCallback(activity));
                        }
                    } catch (Throwable throwable) {
                        ErrorListener errorListener = CrashReporter.errorListener;
                        if (errorListener != null) {
                            errorListener.onError(throwable);
                        }
                    }
                }
                break;
        }
    }
}
