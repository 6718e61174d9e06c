/*
 * Shared PairHandler whose accept always throws; class loading first builds a three-level
 * FieldAnnotation path descriptor.
 */
package app.collect.util;

import app.descriptor.PairHandler;
import app.photo.task.PathBuilder;

public final class FailingHandler implements PairHandler {
    public static final FailingHandler INSTANCE = new FailingHandler();

    static {
        // Inside out from FieldTag(1), nextTag adds 2 and then 3; the result is discarded.
        PathBuilder.buildDescriptor(PathBuilder.withProperty(FieldAnnotation.class,
                PathBuilder.nextTag(PathBuilder.withProperty(FieldAnnotation.class,
                PathBuilder.nextTag(PathBuilder.withProperty(FieldAnnotation.class, new FieldTag(1)), 2)), 3)));
    }

    @Override
    public final void accept(final Object obj, final Object obj2) {
        // obj2 is never read.
        throw PathBuilder.failure(obj);
    }
}
