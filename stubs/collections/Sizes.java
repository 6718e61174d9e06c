// Stand-in for the Kotlin runtime's capacity hint (collectionSizeOrDefault in kotlin.collections).
package collections;

public final class Sizes {

    public static int sizeOrDefault(Iterable<?> iterable) {
        return CollectionUtils.sizeHint(iterable);
    }
}
