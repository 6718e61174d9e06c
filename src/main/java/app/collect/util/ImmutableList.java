/*
 * Provides a read-only random-access List base whose queries all come from size() and get(int):
 * mutators throw UnsupportedOperationException, contains goes through indexOf, and every iterator
 * comes from listIterator(int). Empty lists share one ListRangeIterator, and subList returns this
 * list, ArrayBackedList.EMPTY or a SubListView.
 */
package app.collect.util;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends AbstractImmutableCollection implements List, RandomAccess {
    /**
     * Built once in the static block over ArrayBackedList.EMPTY at position 0, and returned for
     * every empty list.
     */
    public static final ListRangeIterator emptyIterator;

    @Override
    public final void add(int i, Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int i, Collection c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int copyTo(Object[] array) {
        // Writes from slot 0 and returns the count written: for size 3 it fills slots 0 to 2 and
        // returns 3; an array shorter than size() throws ArrayIndexOutOfBoundsException.
        int i = 0;
        int n = size();
        for (int j = 0; j < n; j++) {
            array[i + j] = get(j);
        }
        return i + n;
    }

    @Override
    public final boolean contains(Object object) {
        return indexOf(object) >= 0;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof List)) {
            return false;
        }
        List that = (List) object;
        int size = size();
        if (size != that.size()) {
            return false;
        }
        // When both lists allow random access, elements are compared pairwise by index; otherwise
        // the other list is walked with its own iterator.
        if (that instanceof RandomAccess) {
            for (int i = 0; i < size; i++) {
                Object mine = get(i);
                Object theirs = that.get(i);
                if (mine != theirs && (mine == null || !mine.equals(theirs))) {
                    return false;
                }
            }
            return true;
        }
        ListRangeIterator ownIterator = listIterator(0);
        Iterator it = that.iterator();
        while (true) {
            if (!ownIterator.hasNext()) {
                return !it.hasNext();
            }
            if (!it.hasNext()) {
                return false;
            }
            Object next = ownIterator.next();
            Object otherNext = it.next();
            if (next != otherNext && (next == null || !next.equals(otherNext))) {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        int size = size();
        // Uses the List hash formula starting at 1: hashes 2 and 5 give (31 + 2) * 31 + 5 = 1028.
        // A null element would throw NullPointerException here.
        int i = 1;
        for (int j = 0; j < size; j++) {
            i = (i * 31) + get(j).hashCode();
        }
        return i;
    }

    @Override
    public final int indexOf(Object object) {
        // A null query returns -1 without scanning, so contains(null) is always false.
        if (object == null) {
            return -1;
        }
        int n = size();
        int l = 0;
        while (l < n) {
            if (object.equals(get(l))) {
                return l;
            }
            l++;
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object object) {
        if (object == null) {
            return -1;
        }
        for (int l = size() - 1; l >= 0; l--) {
            if (object.equals(get(l))) {
                return l;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final ListRangeIterator listIterator(int index) {
        int size = size();
        // Valid positions run from 0 to size inclusive, so listIterator(size) starts at the end;
        // an empty list passes only index 0 and gets the shared emptyIterator.
        if (index >= 0) {
            if (index <= size) {
                return isEmpty() ? emptyIterator : new ListRangeIterator(this, index);
            }
        }
        throw new IndexOutOfBoundsException(Preconditions.outOfBoundsMessage(index, size, "index"));
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ImmutableList subList(int fromIndex, int toIndex) {
        Preconditions.checkRange(fromIndex, toIndex, size());
        // For a list of 5, subList(1, 4) gives a 3-element SubListView starting at index 1, while
        // subList(0, 5) returns this.
        int numElementsInRange = toIndex - fromIndex;
        int viewSize = numElementsInRange;
        // The whole range returns this list, and an empty range returns the shared EMPTY list.
        // Anything else returns a SubListView over this list starting at fromIndex.
        if (numElementsInRange == size()) {
            return this;
        }
        if (viewSize == 0) {
            return ArrayBackedList.EMPTY;
        }
        ImmutableList originalList = this;
        return new SubListView(originalList, fromIndex, viewSize);
    }

    static {
        ImmutableList delegateList = ArrayBackedList.EMPTY;
        int size = 0;
        emptyIterator = new ListRangeIterator(delegateList, size);
    }
}
