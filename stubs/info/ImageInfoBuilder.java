// Stand-in for ML Kit's logged input image description builder.
package info;

import app.collect.util.ImageSource;
import app.collect.util.InputFormat;

public final class ImageInfoBuilder {
    public InputFormat format;
    public ImageSource imageSource;
    public int byteCount;
    public int height;
    public int width;
    public long durationMs;
    public int rotation;
}
