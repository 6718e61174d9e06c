// Stand-in for Play Billing's QueryProductDetailsParams.Product builder.
package store;

public final class ProductParams {
    public String productId;
}
