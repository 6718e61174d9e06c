// Stand-in for a collections library's read-only iterator base (Guava UnmodifiableIterator):
// remove always throws.
package app.iteration;

import java.util.Iterator;

public abstract class BaseListIterator implements Iterator {
    public final int kind;

    public BaseListIterator(int kind) {
        this.kind = kind;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
