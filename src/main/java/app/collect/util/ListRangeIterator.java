/*
 * Walks an ImmutableList forward and backward by index with a single cursor, reading elements
 * through list.get. The size is captured once in the constructor, so hasNext and hasPrevious bound
 * the cursor to 0 through that captured size. add and set always throw, so the iterator is
 * read-only.
 */
package app.collect.util;

import app.iteration.BaseListIterator;
import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class ListRangeIterator extends BaseListIterator implements ListIterator {
    public final ImmutableList list;
    public int cursor;
    public final int size;

    public ListRangeIterator(ImmutableList list, int index) {
        super(2);
        int listSize = list.size();
        // The start index may equal the size, which places the cursor after the last element.
        // Example: a 3-element list accepts 0 through 3, while -1 or 4 throws
        // IndexOutOfBoundsException.
        if(((index >= 0) && (index <= listSize))) {
            this.size = listSize;
            this.cursor = index;
            this.list = list;
            return;
        }
        throw new IndexOutOfBoundsException(Preconditions.positionIndexMessage(index, listSize, "index"));
    }

    @Override  // java.util.ListIterator
    public final void add(Object object) {
        throw new UnsupportedOperationException();
    }

    public final Object elementAt(int i) {
        return this.list.get(i);
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override  // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public final Object next() {
        if(!this.hasNext()) {
            throw new NoSuchElementException();
        }
        // Reads at the cursor, then advances. previous decrements first, so next followed by
        // previous returns the same element. Example: with cursor 3 on a 3-element list, previous
        // returns element 2 and leaves the cursor at 2.
        return this.elementAt(this.cursor++);
    }

    @Override  // java.util.ListIterator
    public final int nextIndex() {
        return this.cursor;
    }

    @Override  // java.util.ListIterator
    public final Object previous() {
        if(!this.hasPrevious()) {
            throw new NoSuchElementException();
        }
        return this.elementAt(--this.cursor);
    }

    @Override  // java.util.ListIterator
    public final int previousIndex() {
        return this.cursor - 1;
    }

    @Override  // java.util.ListIterator
    public final void set(Object object) {
        throw new UnsupportedOperationException();
    }
}
