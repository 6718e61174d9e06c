package app.collect.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers for the purchase's product list.
 */
public final class ProductDetailsUtils {

    /**
     * A new mutable list holding the one product.
     */
    public static List toList(Object product) {
        ArrayList list = new ArrayList();
        list.add(product);
        return list;
    }
}
