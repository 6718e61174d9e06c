// Stand-in for the Kotlin runtime's list helpers (kotlin.collections.CollectionsKt) under a second
// name.
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListHelper {

    /** The last element; throws NoSuchElementException on an empty list. */
    public static <T> T last(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    /** Removes the last element, if there is one. */
    public static void clearLast(List<?> list) {
        CollectionsKt.removeLastOrNull(list);
    }
}
