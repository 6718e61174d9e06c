/*
 * A read-only window of length elements, starting at offset inside a base ImmutableList and
 * sharing that list's backing array. Reads, array bounds and nested sub-ranges are translated by
 * offset into the base's own indices.
 */
package app.collect.util;

public final class SubListView extends ImmutableList {
    public final transient int length;
    public final transient int offset;
    public final ImmutableList base;

    public SubListView(ImmutableList base, int offset, int length) {
        super();
        this.base = base;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int arrayEnd() {
        return this.base.arrayStart() + this.offset + this.length;
    }

    @Override
    public final int arrayStart() {
        return this.base.arrayStart() + this.offset;
    }

    @Override
    public final Object[] backingArray() {
        return this.base.backingArray();
    }

    @Override  // java.util.List
    public final Object get(int index) {
        Preconditions.checkElementIndex(index, this.length);
        // The index is checked against this view's length before shifting, so a read cannot reach
        // base elements outside the window.
        return this.base.get(index + this.offset);
    }

    @Override  // java.util.List
    public final ImmutableList subList(int fromIndex, int toIndex) {
        Preconditions.checkPositionIndexes(fromIndex, toIndex, this.length);
        int start = this.offset;
        // Example: a view with offset 2 turns subList(1, 3) into base.subList(3, 5), so the new
        // range is requested from the base rather than layered on this view.
        return this.base.subList(fromIndex + start, toIndex + start);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
