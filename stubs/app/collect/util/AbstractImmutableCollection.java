// Stand-in for Guava's ImmutableCollection, the base of the shaded immutable collections beside
// it: copying out, and the backing array that array-backed subclasses expose.
package app.collect.util;

import java.util.AbstractCollection;

public abstract class AbstractImmutableCollection extends AbstractCollection {

    // Writes the elements into array from index 0; returns the count written.
    public int copyTo(Object[] array) {
        int i = 0;
        for (Object element : this) {
            array[i++] = element;
        }
        return i;
    }

    // The array the elements live in, or null when they are not array-backed.
    public Object[] backingArray() {
        return null;
    }

    // Where this collection's elements start in backingArray().
    public int arrayStart() {
        throw new UnsupportedOperationException();
    }

    // Where they end (exclusive).
    public int arrayEnd() {
        throw new UnsupportedOperationException();
    }
}
