// Stand-in for Play Billing's ConsumeParams.
package store;

public final class ConsumeParams {
    public String purchaseToken;
}
