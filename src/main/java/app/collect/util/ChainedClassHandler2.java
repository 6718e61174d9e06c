/*
 * A singleton Acceptor whose accept always throws the exception PathBuilder.notEncodable builds
 * from its first argument. Loading the class also runs PathBuilder.build on Step(1), wrapped in
 * FieldTag annotations around tag 2.
 */
package app.collect.util;

import app.photo.task.PathBuilder;
import app.descriptor.Acceptor;

public final class ChainedClassHandler2 implements Acceptor {

    public static final ChainedClassHandler2 INSTANCE = new ChainedClassHandler2();

    @Override
    public final void accept(Object o1, Object o2) {
        throw PathBuilder.notEncodable(o1);
    }

    static {
        PathBuilder.build(
                PathBuilder.withAnnotation(FieldTag.class, PathBuilder.withTag(
                PathBuilder.withAnnotation(FieldTag.class, new Step(1)), 2)));
    }
}
