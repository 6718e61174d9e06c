// Stand-in for Firebase components' Dependency: what a component needs (kind 0 is direct,
// requirement 2 is a set of providers).
package app.components;

public final class Edge {
    public final Dependency dependency;
    public final int requirement;
    public final int kind;

    public Edge(Dependency dependency, int requirement, int kind) {
        this.dependency = dependency;
        this.requirement = requirement;
        this.kind = kind;
    }
}
