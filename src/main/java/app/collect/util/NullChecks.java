/*
 * Throws a NullPointerException carrying the given name when the object is null.
 */
package app.collect.util;

public abstract class NullChecks {

    public static void requireNonNull(Object obj, String name) {
        if (obj == null) {
            throw new NullPointerException(name);
        }
    }
}
