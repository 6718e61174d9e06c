// Stand-in for the User Messaging Platform's form-loaded listener.
package consentapi;

import consent.ConsentForm;

public interface ConsentFormCallback {
    void onConsentInfoUpdated(ConsentForm form);
}
