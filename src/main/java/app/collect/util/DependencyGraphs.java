/*
 * Checks components for duplicate providers and dependency cycles, throwing on either. Each key a
 * component lists is mapped to the vertices that provide it. Each kind-0 edge then links its
 * component to the providers it points at. Kahn's topological sort then removes vertices that have
 * no incoming links, and any shortfall in the count of removed vertices is reported as a
 * CycleException.
 */
package app.collect.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import app.components.Component;
import app.components.CycleException;
import app.components.Dependency;
import app.components.Edge;
import app.components.Key;
import app.components.Vertex;

public abstract class DependencyGraphs {

    public static void checkDependencyCycles(ArrayList validComponents) {
        int componentCount = validComponents.size();
        HashMap<Key, Set<Vertex>> vertexMap = new HashMap<>(componentCount);

        Iterator indicesIterator = validComponents.iterator();

        while (indicesIterator.hasNext()) {
            Component component = (Component) indicesIterator.next();
            Vertex vertex = new Vertex(component);

            for (Dependency dependency : (Set<Dependency>) component.dependencies) {
                // A kind-0 component registers its keys with the flag false and must be their only
                // provider; other kinds register with the flag true and may share a key.
                boolean isInstance = component.kind == 0;

                Key key = new Key(dependency, !isInstance);

                if (!vertexMap.containsKey(key)) {
                    vertexMap.put(key, new HashSet<Vertex>());
                }

                Set vertices = vertexMap.get(key);

                // E.g. two kind-0 components that both list dependency D: the second finds the set
                // non-empty and throws.
                if (!vertices.isEmpty() && isInstance) {
                    throw new IllegalArgumentException("Multiple components provide " + dependency + ".");
                }

                vertices.add(vertex);
            }
        }

        Iterator verticesIterator = vertexMap.values().iterator();

        while (verticesIterator.hasNext()) {
            Set<Vertex> vertexSet = (Set) verticesIterator.next();

            Iterator vertexIterator = vertexSet.iterator();

            while (vertexIterator.hasNext()) {
                Vertex vertex1 = (Vertex) vertexIterator.next();

                Iterator componentIterator = vertex1.component.edges.iterator();

                while (componentIterator.hasNext()) {
                    Edge edge = (Edge) componentIterator.next();

                    if (edge.kind == 0) {
                        // Requirement 2 looks up the flag-true providers, and any other
                        // requirement the flag-false ones; edges with no registered provider are
                        // skipped.
                        boolean isRequired = (edge.requirement == 2);

                        Dependency dependency = edge.dependency;

                        Set<Vertex> vertices = vertexMap.get(new Key(dependency, isRequired));

                        if (vertices == null) {
                            continue;
                        }

                        Iterator<Vertex> vertexIterator2 = vertices.iterator();

                        while (vertexIterator2.hasNext()) {
                            Vertex vertex2 = vertexIterator2.next();

                            // Links are kept in both directions, so the sort can drop incoming
                            // links as vertices are removed.
                            vertex1.outgoing.add(vertex2);
                            vertex2.incoming.add(vertex1);
                        }
                    }
                }
            }
        }

        Set<Vertex> vertices = new HashSet<>();

        for (Set<Vertex> vertexSet : vertexMap.values()) {
            vertices.addAll(vertexSet);
        }

        Set<Vertex> rootVertices = new HashSet<>();


        Iterator vi = vertices.iterator();

        while (vi.hasNext()) {
            Vertex vertex = (Vertex) vi.next();

            if (vertex.incoming.isEmpty()) {
                rootVertices.add(vertex);
            }
        }

        int verticesVisited = 0;

        while (!rootVertices.isEmpty()) {
            Vertex currentVertex = rootVertices.iterator().next();

            rootVertices.remove(currentVertex);

            verticesVisited++;

            Iterator outgoingIterator = currentVertex.outgoing.iterator();

            while (outgoingIterator.hasNext()) {
                Vertex outgoingVertex = (Vertex) outgoingIterator.next();

                // Removing a processed vertex's link can free its target; e.g. with A→B, removing
                // A empties B's incoming set and B becomes a root.
                outgoingVertex.incoming.remove(currentVertex);

                if (outgoingVertex.incoming.isEmpty()) {
                    rootVertices.add(outgoingVertex);
                }
            }
        }

        // A cycle keeps its members' incoming sets non-empty, so they are never visited; e.g.
        // A→B→A leaves both unvisited, and the count stays below the component total.
        if (verticesVisited != validComponents.size()) {
            ArrayList vertexList = new ArrayList<>();


            Iterator iterator = vertices.iterator();

            while (iterator.hasNext()) {
                Vertex v = (Vertex) iterator.next();

                // Unvisited vertices that also link onward are the ones named in the message.
                if (!v.incoming.isEmpty() && !v.outgoing.isEmpty()) {
                    vertexList.add(v.component);
                }
            }

            String cycle = "Dependency cycle detected: " + Arrays.toString(vertexList.toArray());

            throw new CycleException(cycle);
        }
    }
}
