// Stand-in for the Kotlin runtime's map builder (kotlin.collections.MapsKt.hashMapOf) under the
// names the decompiled code gives it.
package maps;

import java.util.HashMap;

import kotlin.collections.MapsKt;

public final class EntryMapBuilder {

    /** A HashMap of the pairs, each pair's x as key and y as value. */
    public static HashMap build(r4.d... pairs) {
        HashMap map = new HashMap(MapsKt.mapCapacity(pairs.length));
        for (r4.d pair : pairs) {
            map.put(pair.x, pair.y);
        }
        return map;
    }

    public static HashMap buildMap(r4.d... pairs) {
        return build(pairs);
    }

    public static HashMap hashMapOf(r4.d... pairs) {
        return build(pairs);
    }
}
