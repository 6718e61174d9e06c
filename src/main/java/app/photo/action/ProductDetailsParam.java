package app.photo.action;

import app.core.DelayedAction;
import store.ProductDetails;

/**
 * One product of a purchase: its details and, for an offer, the offer token.
 */
public final class ProductDetailsParam {
    public final ProductDetails productDetails;
    public final String offerToken;

    public ProductDetailsParam(DelayedAction builder) {
        this.productDetails = (ProductDetails) builder.productDetails;
        this.offerToken = (String) builder.offerToken;
    }

    /**
     * The offer token, or "" when the product has no offer.
     */
    public String getOfferToken() {
        return this.offerToken == null ? "" : this.offerToken;
    }
}
