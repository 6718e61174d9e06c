// Stand-in for a Dagger-style scope.
package inject;

public final class Scope {
}
