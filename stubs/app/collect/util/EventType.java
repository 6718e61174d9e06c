// Stand-in for ML Kit's logged event type.
package app.collect.util;

public enum EventType {
    INPUT_IMAGE_CONSTRUCTION
}
