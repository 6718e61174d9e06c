/*
 * Checks a purchase product before it is used, throwing NullPointerException when the parameter
 * itself or its product details are null.
 */
package app.photo.action;

import java.util.function.Consumer;

/**
 * Rejects a purchase product without details.
 */
public final class ProductValidator implements Consumer {

    @Override
    public void accept(Object param) {
        if (param == null || ((ProductDetailsParam) param).productDetails == null) {
            throw new NullPointerException("ProductDetailsParams cannot be null.");
        }
    }
}
