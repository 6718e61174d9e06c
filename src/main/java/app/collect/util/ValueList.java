/*
 * Immutable list reading every second slot of a shared array starting at offset, with count fixed
 * at 1 by the constructor.
 */
package app.collect.util;

public final class ValueList extends ImmutableList {
    public final transient Object[] array;
    public final transient int count;
    public final transient int offset;

    public ValueList(int i, Object[] objArr) {
        this.array = objArr;
        this.offset = i;
        this.count = 1;
    }

    @Override // java.util.List
    public final Object get(int i) {
        Preconditions.checkIndex(i, this.count);
        // Element i sits at slot 2i + offset; e.g. offset 1 and i 0 read slot 1, and a null slot
        // throws.
        int i2 = (i + i) + this.offset;
        Object obj = this.array[i2];
        obj.getClass();
        return obj;
    }

    @Override // java.util.Collection, java.util.List
    public final int size() {
        return this.count;
    }
}
