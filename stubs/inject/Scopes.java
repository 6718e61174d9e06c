// Stand-in for the scopes known to the component.
package inject;

public final class Scopes {
    public static final Scope defaultScope = new Scope();
}
