// Stand-in for ML Kit's logged input image description.
package app.collect.util;

import info.ImageInfoBuilder;

public final class ImageInfo {
    public final InputFormat format;
    public final ImageSource imageSource;
    public final int byteCount;
    public final int height;
    public final int width;
    public final long durationMs;
    public final int rotation;

    public ImageInfo(ImageInfoBuilder builder) {
        format = builder.format;
        imageSource = builder.imageSource;
        byteCount = builder.byteCount;
        height = builder.height;
        width = builder.width;
        durationMs = builder.durationMs;
        rotation = builder.rotation;
    }
}
