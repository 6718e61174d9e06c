// Stand-in for ML Kit's logged input image format.
package app.collect.util;

public enum InputFormat {
    BITMAP
}
