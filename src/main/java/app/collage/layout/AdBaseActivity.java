/*
 * Loads a banner and, on the collage screen, an interstitial once the shared model is ready. Both
 * are skipped for pro users or when ads are disabled. It also shows an animated error panel with a
 * retry button. loadAds builds the first requests, and BannerAdListener and
 * InterstitialLoadCallback receive the results. On failure those callbacks post the two retry
 * runnables held here to the main handler after a growing delay, and onDestroy removes them. The
 * retry counters, the loaded ad objects and the bannerAdded flag are shared state that those
 * callbacks read and write.
 */
package app.collage.layout;

import ads.AdRequest;
import ads.AdSize;
import ads.AdView;
import app.animation.ErrorAnimationListener;
import app.collect.util.AdConfig;
import app.collect.util.CrashReporter;
import app.imageedit.handler.ClickDispatcher;
import checks.Preconditions;
import dan.prod.image.activity.CollageActivity;
import executor.TaskExecutor;
import action.EditTextHelper;
import interstitial.InterstitialAd;
import crash.ErrorListener;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

public abstract class AdBaseActivity extends BaseModelActivity {

    /**
     * Counts failed interstitial loads and is the backoff exponent. InterstitialLoadCallback
     * raises it on each failure and resets it to 0 on a successful load.
     */
    public double interstitialRetryCount;
    public double bannerRetryCount;
    public boolean adsLoading;
    public ViewGroup adContainer;
    public AdView bannerAd;
    public InterstitialAd interstitialAd;
    /**
     * Set once the banner view is placed in the container. After that, banner failures stop
     * scheduling retries and later loads don't add the view again.
     */
    public boolean bannerAdded;
    public TextView errorText;
    public View errorView;
    /**
     * One instance each, so onDestroy can remove exactly the callbacks that were posted. Kind 0
     * reloads the banner and kind 1 the interstitial.
     */
    public final AdLoadRunnable retryBannerRunnable = new AdLoadRunnable(this, 0);
    public final AdLoadRunnable retryInterstitialRunnable = new AdLoadRunnable(this, 1);

    /**
     * Subclasses return their ad slot here. Null means no banner is built, but the interstitial
     * path in loadAds still runs.
     */
    public ViewGroup createAdContainer() {
        return null;
    }

    /**
     * Whether the screen keeps a banner; the photo editor does.
     */
    public boolean hasBanner() {
        return false;
    }

    public boolean isCollageScreen() {
        return this instanceof CollageActivity;
    }

    /**
     * The views are null until setErrorView binds them, so each use is guarded. With no error
     * view, only the text is set, and only if errorText exists.
     */
    public final void showError(String text) {
        Animation animation = AnimationUtils.loadAnimation(this, 2130772019);
        animation.setAnimationListener(new ErrorAnimationListener(this, 2));

        if (errorView != null) {
            errorView.setVisibility(View.VISIBLE);
        }

        if (errorView != null) {
            errorView.startAnimation(animation);
        }

        if (errorText != null) {
            errorText.setText(text);
        }
    }

    @Override
    public final void onDestroy() {
        // Pending backoff retries are removed so no delayed reload fires against this activity
        // after it is destroyed.
        Handler handler = TaskExecutor.mainHandler;
        handler.removeCallbacks(this.retryInterstitialRunnable);
        handler.removeCallbacks(this.retryBannerRunnable);
        super.onDestroy();
    }

    public final void setErrorView(View view) {
        Preconditions.checkNotNullParameter(view, "view");

        // Only the first view passed in is bound. Later calls keep the existing panel and its
        // retry listener.
        if (errorView != null) {
            return;
        }

        errorView = view;
        errorText = view.findViewById(2131362501);

        TextView retryButton = view.findViewById(2131362494);
        if (retryButton != null) {
            retryButton.setOnClickListener(new ClickDispatcher(3, this));
        }
    }

    @Override
    public final void loadAds() {
        // Re-resolved on every call, even when the loading guard below returns early.
        adContainer = createAdContainer();

        // For pro users the slot is hidden and nothing is loaded. getModel can't throw here
        // because onCreate assigns the model before calling loadAds.
        if (getModel().isPro) {
            if (adContainer != null) {
                adContainer.setVisibility(View.GONE);
            }
            return;
        }

        // adsLoading is set below and never cleared in this class, so this method starts loading
        // at most once per activity. Further attempts go through AdLoadRunnable.
        if (!AdConfig.adsEnabled || adsLoading) {
            return;
        }

        adsLoading = true;

        if (adContainer != null) {
            // A failure while building or loading the banner is passed to CrashReporter's
            // listener, if one is set. It does not stop the interstitial attempt below.
            try {
                // Banner ad loading
                bannerAd = new AdView(this);
                bannerAd.setAdSize(AdSize.BANNER);
                bannerAd.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
                bannerAd.setAdListener(new BannerAdListener(this));

                AdRequest request = new AdRequest(new EditTextHelper(27));
                bannerAd.loadAd(request);
            } catch (Throwable throwable) {
                ErrorListener errorListener = CrashReporter.errorListener;
                if (errorListener != null) {
                    errorListener.onError(throwable);
                }
            }
        }

        // Kept in its own try block so a banner failure above doesn't skip the interstitial load.
        try {
            if (isCollageScreen()) {
                // Interstitial ad loading
                AdRequest interstitialRequest = new AdRequest(new EditTextHelper(27));
                InterstitialAd.load(
                        this,
                        "YOUR_INTERSTITIAL_AD_UNIT_ID",
                        interstitialRequest,
                        new InterstitialLoadCallback(this)
                );
            }
        } catch (Throwable throwable) {
            ErrorListener errorListener = CrashReporter.errorListener;
            if (errorListener != null) {
                errorListener.onError(throwable);
            }
        }
    }

    /**
     * Returns true when an interstitial was held and show was requested, and false when none is
     * loaded, letting the caller go on normally. The field is cleared on dismissal by
     * MediationAdListener.
     */
    public final boolean showInterstitialIfReady() {
        InterstitialAd ad = interstitialAd;

        if (ad != null) {
            if (ad != null) {
                ad.show(this);
            }
            return true;
        } else {
            return false;
        }
    }
}
