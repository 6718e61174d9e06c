/*
 * Immutable key set over a map whose keys are listed by a ValueList; membership asks the map,
 * while copying and iteration use the list.
 */
package app.collect.util;

import java.util.Iterator;

public final class SingleKeySet extends AbstractImmutableSet {
    public final transient ValueList keyList;
    public final transient ImmutableMap map;

    public SingleKeySet(ImmutableMap map, ValueList valueList) {
        this.map = map;
        this.keyList = valueList;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean contains(Object obj) {
        // A key counts as present only if the map returns a non-null value for it.
        return this.map.get(obj) != null;
    }

    @Override
    public final int copyTo(Object[] objArr) {
        return this.keyList.copyTo(objArr);
    }

    @Override // java.util.Collection, java.util.Iterable, java.util.Set
    public final Iterator iterator() {
        return this.keyList.listIterator(0);
    }

    @Override // java.util.Collection, java.util.Set
    public final int size() {
        ImmutableMap immutableMap = this.map;
        // Dereferences the map so that a null map fails here; the reported size is always 1.
        immutableMap.getClass();
        return 1;
    }
}
