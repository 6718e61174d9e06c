package app.collect.util;

import app.photo.task.PathBuilder;

/**
 * Registers a single Node property path around Step(1), with no withTag levels, when the class is
 * initialised; a always throws.
 */
public final class ZeroStepRegistrar implements o3.d {
    public static final ZeroStepRegistrar INSTANCE = new ZeroStepRegistrar();

    static {
        PathBuilder.register(PathBuilder.property(Node.class, new Step(1)));
    }

    @Override
    public final void a(Object value, Object context) {
        throw PathBuilder.unsupported(value);
    }
}
