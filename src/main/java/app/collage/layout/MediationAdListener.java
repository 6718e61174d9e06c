/*
 * Full-screen content callback with two modes chosen by the constructor. Kind 0 wraps an
 * AdBaseActivity: on dismissal it drops the activity's interstitial and finishes the activity.
 * Kind 1 wraps a MediationListener: on dismissal and on show it runs a main-thread check, logs,
 * and forwards to the listener's y through c() and s() respectively. Kind 0 ignores show events.
 */
package app.collage.layout;

import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.Xa;
import com.google.android.gms.internal.ads.gr;

import ads.FullScreenContentCallback;
import logging.SdkLog;
import mediation.MediationListener;
import threading.ThreadChecks;

public final class MediationAdListener extends FullScreenContentCallback {
    public final int kind;
    /**
     * Holds an AdBaseActivity for kind 0 and a MediationListener for kind 1. The casts in each
     * branch depend on this pairing, which the constructors set.
     */
    public final Object target;

    public MediationAdListener(AdBaseActivity activity) {
        this.kind = 0;
        this.target = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (kind) {
            case 0:
                AdBaseActivity activity = (AdBaseActivity) target;
                activity.interstitialAd = null;
                activity.interstitialAd = null;
                // Finishing here means dismissing an interstitial also closes the current screen.
                activity.finish();
                break;
            default:
                MediationListener gmsAd = (MediationListener) target;
                gr customAd = (gr) gmsAd;

                // The check and debug log run before the call is forwarded.
                ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
                SdkLog.debug("Adapter called onAdClosed.");

                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    ((Xa) customAd.y).c();
                } catch (RemoteException e) {
                    SdkLog.error("#007 Could not call remote method.", e);
                }
                break;

        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        switch (kind) {
            case 1:
                MediationListener mediator = (MediationListener) this.target;
                gr ad = (gr) mediator;
                ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
                SdkLog.debug("Adapter called onAdOpened.");

                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    ((Xa) ad.y).s();
                } catch (RemoteException e) {
                    SdkLog.error("#007 Could not call remote method.", e);
                }
                break;
            // Kind 0 takes no action when the ad is shown.
            default:
                break;
        }
    }

    /**
     * Sets kind 1, which routes both callbacks to the given listener.
     */
    public MediationAdListener(AbstractAdViewAdapter adapter, MediationListener listener) {
        this.kind = 1;
        this.target = listener;
    }

}
