// Stand-in for Play Billing's ProductDetails: an in-app product and its one-time offer.
package store;

import java.util.List;

public final class ProductDetails {
    public final String productId;
    // Subscription offers; null for an in-app product.
    public List<Object> offerDetails;
    public final Offer offer;

    public ProductDetails(String productId) {
        this.productId = productId;
        this.offer = new Offer("");
    }

    public Offer getOffer() {
        return offer;
    }

    public static final class Offer {
        public final String offerToken;

        public Offer(String offerToken) {
            this.offerToken = offerToken;
        }
    }
}
