package app.collect.util;

import app.photo.task.PathBuilder;

/**
 * During class initialisation, registers the deepest of these nested Node property paths with
 * PathBuilder; the INSTANCE singleton's a method rejects every value it is given.
 */
public final class SixStepRegistrar implements o3.d {
    public static final SixStepRegistrar INSTANCE = new SixStepRegistrar();

    static {
        // Seven property levels with Step(1) innermost, each of the six outer levels wrapped by
        // withTag with tags 2 to 7; INSTANCE exists before this block runs because it is declared
        // first.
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
                                                PathBuilder.withTag(PathBuilder.property(
                                                        Node.class,
                                                        PathBuilder.withTag(PathBuilder.property(Node.class,
                                                                new Step(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void a(Object value, Object context) {
        // Never returns normally; the caller gets whatever PathBuilder.unsupported builds for the
        // value.
        throw PathBuilder.unsupported(value);
    }
}
