// Stand-in for Play Billing's ConsumeResponseListener.
package store;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult result, String purchaseToken);
}
