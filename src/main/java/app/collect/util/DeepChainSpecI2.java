/*
 * Descriptor that builds a three-level FieldTag chain once on class load and whose verify always
 * throws.
 */
package app.collect.util;

import app.descriptor.Descriptor;
import app.photo.task.PathBuilder;

public final class DeepChainSpecI2 implements Descriptor {
    public static final DeepChainSpecI2 INSTANCE = new DeepChainSpecI2();

    // Builds the tagged field descriptor chain
    static {
        // Tag 1 is innermost and nextTag adds 2 then 3, each wrapped in a FieldTag property; the
        // result is discarded.
        PathBuilder.build(PathBuilder.withProperty(FieldTag.class,
                PathBuilder.nextTag(PathBuilder.withProperty(FieldTag.class,
                PathBuilder.nextTag(PathBuilder.withProperty(FieldTag.class, new FieldTagValue(1)), 2)), 3)));
    }

    @Override
    public final void verify(Object subject, Object builder) {
        throw PathBuilder.unsupported(subject);
    }
}
