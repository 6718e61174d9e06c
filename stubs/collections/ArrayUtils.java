// Stand-in for the Kotlin runtime's array view (kotlin.collections.ArraysKt.asList).
package collections;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class ArrayUtils {

    public static <T> List<T> asList(T[] elements) {
        return ArraysKt.asList(elements);
    }
}
