/*
 * Descriptor that builds a ten-level FieldTag chain once when the class loads, and rejects every
 * verify call.
 */
package app.collect.util;

import app.descriptor.Descriptor;
import app.photo.task.PathBuilder;

public final class DeepChainSpecJ implements Descriptor {
    public static final DeepChainSpecJ INSTANCE = new DeepChainSpecJ();

    // Builds the tagged field descriptor chain
    static {
        // Tag 1 is innermost and each nextTag adds the next number up to 10, so reading the
        // closing arguments 2 through 10 left to right walks outward; every level is wrapped in a
        // FieldTag property and the built result is discarded.
        PathBuilder.build(PathBuilder.withProperty(FieldTag.class,
                PathBuilder.nextTag(PathBuilder.withProperty(FieldTag.class,
                PathBuilder.nextTag(PathBuilder.withProperty(FieldTag.class,
                PathBuilder.nextTag(PathBuilder.withProperty(FieldTag.class,
                PathBuilder.nextTag(PathBuilder.withProperty(FieldTag.class,
                PathBuilder.nextTag(PathBuilder.withProperty(FieldTag.class,
                PathBuilder.nextTag(PathBuilder.withProperty(FieldTag.class,
                PathBuilder.nextTag(PathBuilder.withProperty(FieldTag.class,
                PathBuilder.nextTag(PathBuilder.withProperty(FieldTag.class,
                PathBuilder.nextTag(PathBuilder.withProperty(FieldTag.class, new FieldTagValue(1)), 2)), 3)), 4)), 5)),
                6)), 7)), 8)), 9)), 10)));
    }

    @Override
    public final void verify(Object subject, Object builder) {
        // Never returns: the exception from PathBuilder.unsupported is thrown for any subject, and
        // builder is ignored.
        throw PathBuilder.unsupported(subject);
    }
}
