// Stand-in for the User Messaging Platform's form-dismissed (or failed) listener.
package consentapi;

public interface ConsentErrorCallback {
    void onConsentFormDismissed(FormError error);
}
