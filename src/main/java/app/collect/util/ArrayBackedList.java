/*
 * Immutable list over the first length slots of an array; size, get and copyTo all stop at length,
 * so any slots past it are ignored.
 */
package app.collect.util;

public final class ArrayBackedList extends ImmutableList {
    public static final ArrayBackedList EMPTY = new ArrayBackedList(0, new Object[0]);
    public final transient Object[] array;
    public final transient int length;

    public ArrayBackedList(int length, Object[] array) {
        this.array = array;
        this.length = length;
    }

    @Override
    public final int copyTo(Object[] objArr) {
        // Fills objArr from index 0 and returns the element count; objArr must have at least
        // length slots or arraycopy throws.
        System.arraycopy(this.array, 0, objArr, 0, this.length);
        return this.length;
    }

    @Override
    public final int arrayEnd() {
        return this.length;
    }

    @Override
    public final int arrayStart() {
        return 0;
    }

    @Override
    public final Object[] backingArray() {
        return this.array;
    }

    @Override // java.util.List
    public final Object get(int i) {
        Preconditions.checkIndex(i, this.length);
        Object obj = this.array[i];
        // getClass throws on a null slot, so get never returns null.
        obj.getClass();
        return obj;
    }

    @Override // java.util.Collection, java.util.List
    public final int size() {
        return this.length;
    }
}
