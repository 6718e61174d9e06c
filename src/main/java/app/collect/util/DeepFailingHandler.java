/*
 * Shared PairHandler whose accept always throws; loading the class first builds a nested
 * FieldAnnotation path descriptor.
 */
package app.collect.util;

import app.descriptor.PairHandler;
import app.photo.task.PathBuilder;

public final class DeepFailingHandler implements PairHandler {
    public static final DeepFailingHandler INSTANCE = new DeepFailingHandler();

    static {
        // Nesting runs inside out from FieldTag(1), with nextTag adding 2 through 6 outward; the
        // descriptor returned is not kept.
        PathBuilder.buildDescriptor(PathBuilder.withProperty(FieldAnnotation.class,
                PathBuilder.nextTag(PathBuilder.withProperty(FieldAnnotation.class,
                PathBuilder.nextTag(PathBuilder.withProperty(FieldAnnotation.class,
                PathBuilder.nextTag(PathBuilder.withProperty(FieldAnnotation.class,
                PathBuilder.nextTag(PathBuilder.withProperty(FieldAnnotation.class,
                PathBuilder.nextTag(PathBuilder.withProperty(FieldAnnotation.class, new FieldTag(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void accept(final Object obj, final Object obj2) {
        // obj2 is ignored, and no call returns normally.
        throw PathBuilder.failure(obj);
    }
}
