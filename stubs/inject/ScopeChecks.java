// Stand-in for the component's scope check: a scope must be given.
package inject;

public final class ScopeChecks {
    public static void check(Scope scope) {
        if (scope == null) {
            throw new NullPointerException("scope");
        }
    }
}
