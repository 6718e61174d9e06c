/*
 * Immutable entry set backed by a map and a flat key/value array, with count fixed at 1 by the
 * constructor. Membership is answered through the map. Iteration and copying go through a
 * MapEntryList that is built on first use and cached in cachedList.
 */
package app.collect.util;

import java.util.Iterator;
import java.util.Map;

public final class MapEntrySet extends AbstractImmutableSet {
    public final transient int count;
    public final transient Object[] entries;
    public final transient ImmutableMap map;

    public MapEntrySet(ImmutableMap map, Object[] objArr) {
        this.map = map;
        this.entries = objArr;
        this.count = 1;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // An entry matches only when its value is non-null and equals the map's value for that
            // key, so an entry with a null value never matches.
            if (value != null && value.equals(this.map.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int copyTo(Object[] objArr) {
        // copyTo and iterator both create the wrapper on first use and reuse the same one
        // afterwards.
        ImmutableList immutableList = this.cachedList;
        if (immutableList == null) {
            immutableList = new MapEntryList(this);
            this.cachedList = immutableList;
        }
        return immutableList.copyTo(objArr);
    }

    @Override // java.util.Collection, java.util.Iterable, java.util.Set
    public final Iterator iterator() {
        ImmutableList immutableList = this.cachedList;
        if (immutableList == null) {
            immutableList = new MapEntryList(this);
            this.cachedList = immutableList;
        }
        return immutableList.listIterator(0);
    }

    @Override // java.util.Collection, java.util.Set
    public final int size() {
        return this.count;
    }
}
