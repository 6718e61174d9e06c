/*
 * List view over a MapEntrySet whose entries array holds keys and values in alternating slots,
 * creating a fresh immutable entry on each get.
 */
package app.collect.util;

import java.util.AbstractMap;

public final class MapEntryList extends ImmutableList {

    public final MapEntrySet source;

    public MapEntryList(MapEntrySet source) {
        this.source = source;
    }

    @Override // java.util.List
    public final Object get(int index) {
        MapEntrySet entrySet = source;
        Preconditions.checkIndex(index, entrySet.count);
        // Entry i occupies slots 2i and 2i+1; e.g. index 2 reads key slot 4 and value slot 5, and
        // a null in either slot throws.
        int start = index + index;
        Object[] objArr = entrySet.entries;
        Object obj = objArr[start];
        obj.getClass();
        Object obj2 = objArr[start + 1];
        obj2.getClass();
        return new AbstractMap.SimpleImmutableEntry(obj, obj2);
    }

    @Override // java.util.Collection, java.util.List
    public final int size() {
        MapEntrySet entrySet = source;
        return entrySet.count;
    }
}
