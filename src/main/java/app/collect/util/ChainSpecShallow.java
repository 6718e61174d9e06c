/*
 * Descriptor that builds a FieldTag chain with tag 1 nested inside tag 2 once on class load, and
 * whose verify always throws.
 */
package app.collect.util;

import app.descriptor.Descriptor;
import app.photo.task.PathBuilder;

public final class ChainSpecShallow implements Descriptor {
    public static final ChainSpecShallow INSTANCE = new ChainSpecShallow();

    // Builds the tagged field descriptor chain
    static {
        PathBuilder.build(PathBuilder.withProperty(FieldTag.class,
                PathBuilder.nextTag(PathBuilder.withProperty(FieldTag.class, new FieldTagValue(1)), 2)));
    }

    @Override
    public final void verify(Object subject, Object builder) {
        // Never returns normally; it throws whatever PathBuilder.unsupported builds for the
        // subject.
        throw PathBuilder.unsupported(subject);
    }
}
