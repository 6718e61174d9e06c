/*
 * Handles interstitial load results for AdBaseActivity. On success it stores the ad, resets the
 * retry count and attaches a MediationAdListener, whose dismiss handler clears the ad and finishes
 * the activity. On failure it clears the stored ad and posts the activity's interstitial retry
 * runnable after an exponentially growing delay.
 */
package app.collage.layout;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.ia;

import ads.LoadAdError;
import checks.Preconditions;
import client.ContentCallbackWrapper;
import client.InterstitialDelegate;
import executor.TaskExecutor;
import interstitial.InterstitialAd;
import interstitial.InterstitialAdLoadCallback;
import logging.SdkLog;

import java.util.concurrent.TimeUnit;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final AdBaseActivity activity;

    public InterstitialLoadCallback(AdBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(Object ad) {
        InterstitialAd interstitialAd = (InterstitialAd) ad;
        Preconditions.checkNotNullParameter(interstitialAd, "p0");

        AdBaseActivity target = this.activity;
        target.interstitialAd = interstitialAd;
        // Reset so that after a success the next failure starts again at a 2 s delay.
        target.interstitialRetryCount = 0.0;
        MediationAdListener mediationListener = new MediationAdListener(target);

        // The content callback is set on the delegate in field c only when that delegate is
        // non-null.
        ia internal = (ia) interstitialAd;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            InterstitialDelegate delegate = internal.c;
            if (delegate != null) {
                delegate.setContentCallback(new ContentCallbackWrapper(mediationListener));
            }
        } catch (RemoteException e) {
            // A remote failure is logged, not thrown; the ad stays stored but without the dismiss
            // handling.
            SdkLog.error("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        AdBaseActivity target = this.activity;
        // Cleared so showInterstitialIfReady returns false until a retry succeeds.
        target.interstitialAd = null;

        // Retry with exponential backoff, capped at 16 seconds
        target.interstitialRetryCount += 1.0;
        // Worked delays: count 1 gives 2000 ms, 2 gives 4000 ms, 3 gives 8000 ms, and 4 or more
        // gives 16000 ms.
        double clamped = Math.min(4.0, target.interstitialRetryCount);
        long delay = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0, clamped));
        TaskExecutor.postDelayed(target.retryInterstitialRunnable, delay);
    }
}
