package app.collect.util;

import app.photo.task.PathBuilder;

/**
 * Registers a nested Node property path with PathBuilder once, when the class is initialised; the
 * INSTANCE singleton's a method always throws.
 */
public final class FiveStepRegistrar implements o3.d {
    public static final FiveStepRegistrar INSTANCE = new FiveStepRegistrar();

    static {
        // The innermost property wraps Step(1), and each of the five outer levels goes through
        // withTag with the next tag from 2 to 6, so there are six property levels.
        PathBuilder.register(PathBuilder.property(
                Node.class,
                PathBuilder.withTag(PathBuilder.property(
                        Node.class,
                        PathBuilder.withTag(PathBuilder.property(
                                Node.class,
                                PathBuilder.withTag(PathBuilder.property(
                                        Node.class,
                                        PathBuilder.withTag(PathBuilder.property(
                                                Node.class,
                                                PathBuilder.withTag(PathBuilder.property(Node.class, new Step(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void a(Object value, Object context) {
        throw PathBuilder.unsupported(value);
    }
}
