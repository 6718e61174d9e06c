// Stand-in for Play Billing's second client implementation; behaves as BillingClient.
package store;

import android.content.Context;

import config.PendingPurchasesConfig;

import dan.prod.image.billing.BillingClientLifecycle;

public final class BillingClientV2 extends BillingClient {
    public BillingClientV2(PendingPurchasesConfig pendingPurchases, Context context) {
        super(pendingPurchases, context);
    }

    public BillingClientV2(PendingPurchasesConfig pendingPurchases, Context context, BillingClientLifecycle listener) {
        super(pendingPurchases, context, listener);
    }
}
