/*
 * A singleton Acceptor whose accept always throws the exception PathBuilder.notEncodable builds
 * from its first argument, ignoring the second. When the class loads, its static block runs
 * PathBuilder.build once on a nested FieldTag path.
 */
package app.collect.util;

import app.photo.task.PathBuilder;
import app.descriptor.Acceptor;

public final class ChainedClassHandler7 implements Acceptor {

    public static final ChainedClassHandler7 INSTANCE = new ChainedClassHandler7();

    @Override
    public final void accept(Object o1, Object o2) {
        throw PathBuilder.notEncodable(o1);
    }

    static {
        // Seven annotated levels around Step(1), tagged 2 through 7 from the innermost outward;
        // each extra level adds one withAnnotation and one withTag.
        PathBuilder.build(
                PathBuilder.withAnnotation(FieldTag.class, PathBuilder.withTag(
                PathBuilder.withAnnotation(FieldTag.class, PathBuilder.withTag(
                PathBuilder.withAnnotation(FieldTag.class, PathBuilder.withTag(
                PathBuilder.withAnnotation(FieldTag.class, PathBuilder.withTag(
                PathBuilder.withAnnotation(FieldTag.class, PathBuilder.withTag(
                PathBuilder.withAnnotation(FieldTag.class, PathBuilder.withTag(
                PathBuilder.withAnnotation(FieldTag.class, new Step(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }
}
