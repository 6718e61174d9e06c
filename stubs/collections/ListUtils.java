// Stand-in for the Kotlin runtime's collection builders and accessors (kotlin.collections
// CollectionsKt / ArraysKt) under the names the decompiled code gives them.
package collections;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class ListUtils {

    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> ArrayList<T> asList(T[] elements) {
        return new ArrayList<>(ArraysKt.asList(elements));
    }

    public static <T> List<T> toList(T[] elements) {
        return ArraysKt.toList(elements);
    }

    public static <T> Iterator<T> of(T[] elements) {
        return ArraysKt.asList(elements).iterator();
    }

    /** The last element; throws NoSuchElementException on an empty list. */
    public static <T> T last(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    /** The last element, or null for an empty list. */
    public static <T> T lastItem(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }
}
