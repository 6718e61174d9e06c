// Stand-in for Play Billing's shaded ImmutableList.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.Collection;

public class B_2 extends AbstractList<Object> {
    // The list's shared empty cursor.
    public static final y_2 y = new y_2();

    final Object[] items;

    B_2(Object[] items) {
        this.items = items;
    }

    // Copies the collection.
    public static B_2 t(Collection<?> collection) {
        return new S_2(collection.toArray());
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
