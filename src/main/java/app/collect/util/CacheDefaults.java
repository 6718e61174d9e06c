/*
 * Holds one shared integer default, set to zero when the class loads.
 */
package app.collect.util;

import java.util.HashMap;

public abstract class CacheDefaults {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new HashMap<>();
    }
}
