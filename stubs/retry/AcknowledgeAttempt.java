// Stand-in for Play Billing's consume callback state: which purchase, which attempt, for whom.
package retry;

import com.android.billingclient.api.Purchase;

import dan.prod.image.billing.BillingClientLifecycle;

public final class AcknowledgeAttempt {
    public int attempt;
    public BillingClientLifecycle lifecycle;
    public Purchase purchase;

    public AcknowledgeAttempt(int kind) {
    }
}
