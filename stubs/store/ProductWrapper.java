// Stand-in for Play Billing's QueryProductDetailsParams.Product.
package store;

public final class ProductWrapper {
    public final ProductParams params;

    public ProductWrapper(ProductParams params) {
        this.params = params;
    }
}
