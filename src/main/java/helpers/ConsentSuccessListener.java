package helpers;

import consent.ConsentInfo;
import dan.prod.image.activity.MainActivity;

/**
 * Kind 3: the consent information was brought up to date, so the main screen loads the consent
 * form (which reports at once when no form is needed).
 */
public final class ConsentSuccessListener {
    public final ConsentInfo consentInfo;
    public final int kind;
    public final MainActivity activity;

    public ConsentSuccessListener(ConsentInfo consentInfo, int kind, MainActivity activity) {
        this.consentInfo = consentInfo;
        this.kind = kind;
        this.activity = activity;
    }

    public void onConsentInfoUpdateSuccess() {
        this.activity.loadConsentForm();
    }
}
