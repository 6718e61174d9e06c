// Stand-in for Firebase components' cycle detector node.
package app.components;

import java.util.HashSet;
import java.util.Set;

public final class Vertex {
    public final Component component;
    public final Set<Vertex> outgoing = new HashSet<>();
    public final Set<Vertex> incoming = new HashSet<>();

    public Vertex(Component component) {
        this.component = component;
    }
}
