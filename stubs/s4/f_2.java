// Stand-in for the Kotlin runtime's last-element accessor (kotlin.collections.CollectionsKt.last)
// under its obfuscated name.
package s4;

import java.util.List;

public final class f_2 {

    public static <T> T m(List<? extends T> list) {
        return collections.ListUtils.last(list);
    }
}
