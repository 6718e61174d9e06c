// Stand-in for Kotlin's CoroutineContext.plus: a context holding both parts.
package app.contexts;

import app.scheduler.CoroutineContext;

public final class ContextFactory {
    /**
     * This always nests, while Kotlin's plus replaces elements with the same key.
     */
    public static CoroutineContext plus(CoroutineContext context, Object element) {
        return new Combined(context, element);
    }

    public static final class Combined implements CoroutineContext {
        public final CoroutineContext left;
        public final Object element;

        public Combined(CoroutineContext left, Object element) {
            this.left = left;
            this.element = element;
        }
    }
}
