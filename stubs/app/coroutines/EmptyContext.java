// Stand-in for a kotlinx.coroutines context element that carries nothing (an empty job parent).
package app.coroutines;

public class EmptyContext {
    public final Object parent;

    public EmptyContext(Object parent) {
        this.parent = parent;
    }
}
