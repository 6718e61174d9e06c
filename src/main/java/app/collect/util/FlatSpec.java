package app.collect.util;

import app.descriptor.Descriptor;
import app.photo.task.PathBuilder;

/**
 * Descriptor with a single FieldTag value.
 */
public final class FlatSpec implements Descriptor {
    public static final FlatSpec INSTANCE = new FlatSpec();

    // Builds the tagged field descriptor
    static {
        // One level only, value 1, built once on class load.
        PathBuilder.build(PathBuilder.withProperty(FieldTag.class, new FieldTagValue(1)));
    }

    @Override
    public final void verify(Object subject, Object builder) {
        // Always throws; verify never returns normally.
        throw PathBuilder.unsupported(subject);
    }
}
