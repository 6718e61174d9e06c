// Stand-in for Firebase components' cycle detector key: a provided type and whether it comes
// from set providers.
package app.components;

public final class Key {
    public final Dependency dependency;
    public final boolean set;

    public Key(Dependency dependency, boolean set) {
        this.dependency = dependency;
        this.set = set;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Key && ((Key) other).dependency.equals(dependency) && ((Key) other).set == set;
    }

    @Override
    public int hashCode() {
        return dependency.hashCode() * 31 + (set ? 1 : 0);
    }
}
