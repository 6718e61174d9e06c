// Stand-in for ML Kit's logged input image source.
package app.collect.util;

public enum ImageSource {
    BITMAP
}
