// Stand-in for Play Billing's BillingClient.Builder.
package store;

import android.content.Context;

public final class ClientBuilder {
    public final Context context;
    public Object pendingPurchases;
    public Object listener;

    public ClientBuilder(Context context) {
        this.context = context;
    }

    public boolean isV2Enabled() {
        return false;
    }
}
