// Stand-in for Firebase components' Component: the types it provides (dependencies), what it
// needs (edges) and its kind (0 is a plain value component).
package app.components;

import java.util.Set;

public final class Component {
    public final Set<Dependency> dependencies;
    public final Set<Edge> edges;
    public final int kind;

    public Component(Set<Dependency> dependencies, Set<Edge> edges, int kind) {
        this.dependencies = dependencies;
        this.edges = edges;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "Component" + dependencies;
    }
}
