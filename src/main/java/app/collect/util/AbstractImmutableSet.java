/*
 * Gives read-only sets the equality and hashing rules of java.util.Set, so such a set equals any
 * Set holding the same elements, whatever that Set's class.
 */
package app.collect.util;

import java.util.Iterator;
import java.util.Set;

public abstract class AbstractImmutableSet extends AbstractImmutableCollection implements Set {
    public transient ImmutableList cachedList;

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (other == this) {
            result = true;
        } else {
            if (other != this) {
                if (other instanceof Set) {
                    Set that = (Set) other;
                    try {
                        // Equal sizes plus containsAll mean the same members; if a probe makes
                        // this set throw, the result is unequal instead of an exception.
                        if (size() == that.size() && containsAll(that)) {
                            return true;
                        }
                    } catch (NullPointerException | ClassCastException ignored) {
                        return false;
                    }
                }
                result = false;
            } else {
                return true;
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Adds up element hashes, with null counting as 0 and overflow wrapping, so the result
        // does not depend on iteration order.
        int hashCode = 0;
        Iterator iterator = iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int i = 0;
            if (next != null) {
                i = next.hashCode();
            }
            hashCode += i;
        }
        return hashCode;
    }
}
