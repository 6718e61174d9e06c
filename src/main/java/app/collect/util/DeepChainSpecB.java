/*
 * Descriptor that builds a four-level FieldTag chain once on class load and whose verify always
 * throws.
 */
package app.collect.util;

import app.descriptor.Descriptor;
import app.photo.task.PathBuilder;

public final class DeepChainSpecB implements Descriptor {
    public static final DeepChainSpecB INSTANCE = new DeepChainSpecB();

    // Builds the tagged field descriptor chain
    static {
        // Tags nest from 1 innermost to 4 outermost, each level wrapped in a FieldTag property;
        // the built result is discarded.
        PathBuilder.build(PathBuilder.withProperty(FieldTag.class,
                PathBuilder.nextTag(PathBuilder.withProperty(FieldTag.class,
                PathBuilder.nextTag(PathBuilder.withProperty(FieldTag.class,
                PathBuilder.nextTag(PathBuilder.withProperty(FieldTag.class, new FieldTagValue(1)), 2)), 3)), 4)));
    }

    @Override
    public final void verify(Object subject, Object builder) {
        throw PathBuilder.unsupported(subject);
    }
}
