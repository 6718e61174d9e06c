/*
 * Descriptor that builds a five-level FieldTag chain once on class load and whose verify always
 * throws.
 */
package app.collect.util;

import app.descriptor.Descriptor;
import app.photo.task.PathBuilder;

public final class DeepChainSpecH implements Descriptor {
    public static final DeepChainSpecH INSTANCE = new DeepChainSpecH();

    // Builds the tagged field descriptor chain
    static {
        // Tag 1 is innermost and each nextTag adds the next number, 2 through 5, with every level
        // wrapped in a FieldTag property; the built result is discarded.
        PathBuilder.build(PathBuilder.withProperty(FieldTag.class,
                PathBuilder.nextTag(PathBuilder.withProperty(FieldTag.class,
                PathBuilder.nextTag(PathBuilder.withProperty(FieldTag.class,
                PathBuilder.nextTag(PathBuilder.withProperty(FieldTag.class,
                PathBuilder.nextTag(PathBuilder.withProperty(FieldTag.class, new FieldTagValue(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void verify(Object subject, Object builder) {
        throw PathBuilder.unsupported(subject);
    }
}
