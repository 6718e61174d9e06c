// Stand-in for Play Billing's background call; the only one made here (kind 2) queries purchases.
package jobs;

import dan.prod.image.billing.BillingClientLifecycle;

import store.BillingClient;
import store.BillingResults;

import java.util.concurrent.Callable;

public final class ClientCall implements Callable<Object> {
    public final BillingClient client;
    public final BillingClientLifecycle lifecycle;

    public ClientCall(BillingClient client, int kind, BillingClientLifecycle lifecycle) {
        this.client = client;
        this.lifecycle = lifecycle;
    }

    @Override
    public Object call() {
        lifecycle.queryProductDetails(BillingResults.OK, client.queryPurchases());
        return null;
    }
}
