package app.collect.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a nested field description by its tag.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Node {
    int tag();
}
