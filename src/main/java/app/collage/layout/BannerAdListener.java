/*
 * Receives banner load results for AdBaseActivity. On success it puts the ad view into the
 * container once. On failure it schedules a reload through the activity's banner retry runnable
 * after an exponentially growing delay.
 */
package app.collage.layout;

import android.view.View;
import android.view.ViewGroup;

import ads.AdListener;
import ads.AdView;
import ads.LoadAdError;
import executor.TaskExecutor;

import java.util.concurrent.TimeUnit;

public final class BannerAdListener extends AdListener {
    public final AdBaseActivity activity;
    public BannerAdListener(AdBaseActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        AdBaseActivity target = this.activity;
        // No retries are scheduled once a banner is already on screen.
        if (!target.bannerAdded) {
            // Retry with exponential backoff, capped at 16 seconds
            target.bannerRetryCount += 1.0;
            // Worked delays: the 1st failure gives 2^1 = 2 s (2000 ms), the 2nd 4 s, the 3rd 8 s,
            // and the 4th and every later one 2^4 = 16 s.
            double pow = Math.min(4.0, target.bannerRetryCount);
            long delay = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0, pow));
            TaskExecutor.postDelayed(target.retryBannerRunnable, delay);
        }
    }

    @Override
    public final void onAdLoaded() {
        AdBaseActivity activity = this.activity;

        AdView localAdView = activity.bannerAd;
        ViewGroup localContainer = activity.adContainer;

        // Any later successful load leaves the already placed view alone.
        if (localAdView == null || localContainer == null || activity.bannerAdded) {
            return;
        }

        // The container is cleared first so it ends up holding only the banner.
        localContainer.removeAllViews();
        localContainer.setVisibility(View.VISIBLE);
        activity.bannerAdded = true;
        localContainer.addView(localAdView);
    }
}
