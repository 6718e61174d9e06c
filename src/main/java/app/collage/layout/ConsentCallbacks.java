/*
 * Reacts to the outcome of a consent update on behalf of MainActivity. When consent info arrives
 * with a form and the stored status is 2, it shows the form full-screen in a non-cancelable dialog
 * and registers a ConsentStatusCheck as its dismiss listener. Any other status starts ads at once,
 * and a dismissed form also starts ads. The requested flag set by the startup consent task must be
 * true, or the stored status is treated as 0.
 */
package app.collage.layout;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;

import app.collect.util.WindowHelper;

import consent.ConsentCore;
import consent.ConsentError;
import consent.ConsentForm;
import consent.ConsentInfo;
import consent.CoreTask;
import consent.FormLifecycleCallbacks;
import consent.MainThread;

import consentapi.ConsentErrorCallback;
import consentapi.ConsentFormCallback;
import consentapi.FormError;

import checks.Preconditions;

import dan.prod.image.activity.MainActivity;

import java.util.Objects;

public final class ConsentCallbacks implements ConsentFormCallback, ConsentErrorCallback {
    public final MainActivity activity;
    public ConsentCallbacks(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * Starts ads whatever the error argument holds, including null.
     */
    @Override
    public void onConsentFormDismissed(FormError formError) {
        int marker = MainActivity.initMarker;
        MainActivity mainActivity = this.activity;
        Preconditions.checkNotNull(mainActivity, "this$0");
        mainActivity.startAds();
    }

    @Override
    public void onConsentInfoUpdated(ConsentForm form) {
        int marker = MainActivity.initMarker;
        MainActivity mainActivity = this.activity;
        Preconditions.checkNotNull(mainActivity, "this$0");
        // A null form ends the call with neither a dialog nor ads.
        if (form == null) {
            return;
        }
        ConsentInfo consentInfo = mainActivity.consentStatus;
        if (consentInfo != null) {
            boolean requested = false;
            // The stored preference is read only once requested is seen set under the same lock.
            // Otherwise the status stays 0 and ads start without a form.
            synchronized (consentInfo.lock) {
                requested = consentInfo.requested;
            }
            int status = requested ? consentInfo.storage.preferences.getInt("consent_status", 0) : 0;
            if (status == 2) {
                ConsentStatusCheck consentStatusCheck = new ConsentStatusCheck(consentInfo, mainActivity);
                Handler mainHandler = MainThread.handler;
                // The form must be shown on the main thread; any other thread gets an
                // IllegalStateException before any form state changes.
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    throw new IllegalStateException("Method must be call on main thread.");
                }
                // getAndSet makes showing a one-shot switch. The first caller flips it and goes
                // on. A later caller reports error code 3, with a message picked by
                // privacyOptions, and falls back to re-checking the stored status.
                if (form.showing.getAndSet(true)) {
                    new ConsentError(true != form.privacyOptions ? "ConsentForm#show can only be invoked once." : "Privacy options form is being loading. Please try again later.", 3).report();
                    consentStatusCheck.navigateByConsent();
                    return;
                }
                final ConsentCore core = form.formView.core;
                Objects.requireNonNull(core);
                form.formView.handler.post(new CoreTask(core, 0));

                // Lifecycle callbacks are registered on the application and kept in the form, and
                // the activity is recorded, before the dialog is built.
                FormLifecycleCallbacks lifecycleCallbacks = new FormLifecycleCallbacks(form, mainActivity);
                form.application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                form.lifecycleCallbacks.set(lifecycleCallbacks);
                form.activityHolder.activity = mainActivity;

                final Dialog dialog = new Dialog(mainActivity, android.R.style.Theme_Translucent_NoTitleBar);
                dialog.setContentView(form.formView);
                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                // Without a window the dialog cannot be laid out, so the error is reported and the
                // stored status decides between starting ads and loading a form again.
                if (window == null) {
                    new ConsentError("Activity with null windows is passed in.", 3).report();
                    consentStatusCheck.navigateByConsent();
                    return;
                } else {
                    // The dialog fills the screen (-1 is MATCH_PARENT) over a transparent
                    // background. The dismiss listener is set before show, and form.dialog is
                    // assigned only after it.
                    window.setLayout(-1, -1);
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    window.setFlags(16777216, 16777216);
                    WindowHelper.setFitsSystemWindows(window, false);
                    form.dismissListener.set(consentStatusCheck);
                    dialog.show();
                    form.dialog = dialog;
                    form.formView.sendEvent("UMP_messagePresented", "");
                }
            } else {
                mainActivity.startAds();
            }
        }
    }
}
