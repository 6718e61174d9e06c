// Stand-in for a value bound to a scope.
package inject;

public final class ScopedValue {
    public final Object value;
    public final Scope scope;

    public ScopedValue(Object value, Scope scope) {
        this.value = value;
        this.scope = scope;
    }
}
