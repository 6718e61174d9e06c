// Stand-in for the Kotlin runtime's list builder (kotlin.collections.CollectionsKt.arrayListOf)
// under its obfuscated name.
package s4;

import java.util.ArrayList;

public final class g {

    @SafeVarargs
    public static <T> ArrayList<T> c(T... elements) {
        return collections.ListUtils.arrayListOf(elements);
    }
}
