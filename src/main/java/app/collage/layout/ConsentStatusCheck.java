/*
 * Decides from the stored consent status whether MainActivity starts ads or loads a consent form.
 */
package app.collage.layout;

import consent.ConsentInfo;

import checks.Preconditions;

import dan.prod.image.activity.MainActivity;

public final class ConsentStatusCheck {
    public final ConsentInfo info;
    public final MainActivity activity;

    public ConsentStatusCheck(ConsentInfo info, MainActivity activity) {
        this.info = info;
        this.activity = activity;
    }

    public final void navigateByConsent() {
        int marker = MainActivity.initMarker;
        ConsentInfo info = this.info;
        Preconditions.checkNotNull(info, "$info");
        MainActivity activity = this.activity;
        Preconditions.checkNotNull(activity, "this$0");
        boolean requested = false;
        // requested is read under the info's lock; before a request the status counts as 0. Only
        // status 3 starts ads, and 0, 2 or any other value loads the form.
        synchronized (info.lock) {
            requested = info.requested;
        }
        boolean wasRequested = requested;
        int status = wasRequested ? info.storage.preferences.getInt("consent_status", 0) : 0;
        if (status == 3) {
            activity.startAds();
        } else {
            activity.loadConsentForm();
        }
    }
}
