// Stand-in for the Kotlin runtime's removeLast (kotlin.collections.CollectionsKt) under its
// obfuscated name.
package s4;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class l_2 {

    /** Removes and returns the last element; throws NoSuchElementException on an empty list. */
    public static <T> T i(List<T> list) {
        return CollectionsKt.removeLast(list);
    }
}
