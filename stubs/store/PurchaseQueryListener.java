// Stand-in for Play Billing's timeout handler of the purchases query: reports the timeout.
package store;

import dan.prod.image.billing.BillingClientLifecycle;

import java.util.ArrayList;

public final class PurchaseQueryListener implements Runnable {
    public final BillingClient client;
    public final BillingClientLifecycle lifecycle;

    public PurchaseQueryListener(BillingClient client, BillingClientLifecycle lifecycle, int kind) {
        this.client = client;
        this.lifecycle = lifecycle;
    }

    @Override
    public void run() {
        lifecycle.queryProductDetails(BillingResults.SERVICE_TIMEOUT, new ArrayList<>());
    }
}
