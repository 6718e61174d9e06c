/*
 * Shared PairHandler whose accept always throws; class loading first builds a five-level
 * FieldAnnotation path descriptor.
 */
package app.collect.util;

import app.descriptor.PairHandler;
import app.photo.task.PathBuilder;

public final class MidFailingHandler implements PairHandler {
    public static final MidFailingHandler INSTANCE = new MidFailingHandler();

    static {
        // Inside out from FieldTag(1), each nextTag wraps the next number up to 5, giving five
        // withProperty layers; the descriptor is discarded.
        PathBuilder.buildDescriptor(PathBuilder.withProperty(FieldAnnotation.class,
                PathBuilder.nextTag(PathBuilder.withProperty(FieldAnnotation.class,
                PathBuilder.nextTag(PathBuilder.withProperty(FieldAnnotation.class,
                PathBuilder.nextTag(PathBuilder.withProperty(FieldAnnotation.class,
                PathBuilder.nextTag(PathBuilder.withProperty(FieldAnnotation.class, new FieldTag(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void accept(final Object obj, final Object obj2) {
        throw PathBuilder.failure(obj);
    }
}
