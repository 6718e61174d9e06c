/*
 * When the class is initialised, registers one nested Node property path with PathBuilder, and
 * exposes a singleton whose a method never returns normally.
 */
package app.collect.util;

import app.photo.task.PathBuilder;

public final class FiveStepAltRegistrar implements o3.d {
    public static final FiveStepAltRegistrar INSTANCE = new FiveStepAltRegistrar();

    static {
        // Six property levels on Node, with Step(1) innermost, each wrapped through withTag with
        // tags 2 to 6; INSTANCE is created before this block runs because it is declared first.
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
                                                PathBuilder.withTag(PathBuilder.property(Node.class,
                                                        new Step(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void a(Object value, Object context) {
        throw PathBuilder.unsupported(value);
    }
}
