package listeners;

import dan.prod.image.billing.BillingClientLifecycle;
import retry.AcknowledgeAttempt;
import store.BillingResult;
import store.ConsumeResponseListener;

/**
 * Kind 5: the store's answer to consuming the pro purchase. Success marks the product owned
 * through the lifecycle's owned callback; any other answer tries again with the next attempt.
 */
public final class AcknowledgeResponseListener implements ConsumeResponseListener {
    public final BillingClientLifecycle lifecycle;
    public final int kind;
    public final AcknowledgeAttempt attempt;

    public AcknowledgeResponseListener(BillingClientLifecycle lifecycle, int kind, AcknowledgeAttempt attempt) {
        this.lifecycle = lifecycle;
        this.kind = kind;
        this.attempt = attempt;
    }

    @Override
    public void onConsumeResponse(BillingResult result, String purchaseToken) {
        if (result.responseCode == 0) {
            if (this.lifecycle.ownedCallback != null) {
                this.lifecycle.ownedCallback.call();
            }
            return;
        }
        this.lifecycle.acknowledgePurchase(this.attempt.purchase, this.attempt.attempt + 1);
    }
}
