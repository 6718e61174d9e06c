package app.markers;

/**
 * Marks a type as belonging to a group; it declares no members.
 */
public interface Marker {
}
