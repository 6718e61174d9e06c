// Stand-in for the Kotlin runtime's map builder (kotlin.collections.MapsKt.hashMapOf) under its
// obfuscated name.
package s4;

import java.util.HashMap;

public final class r_2 {

    public static HashMap a(r4.d... pairs) {
        return maps.EntryMapBuilder.build(pairs);
    }
}
