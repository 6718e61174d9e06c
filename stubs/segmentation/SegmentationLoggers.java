// Stand-in for ML Kit's logger lookup: one segmentation logger per process.
package segmentation;

public final class SegmentationLoggers {
    private static final SegmentationLogger LOGGER = new SegmentationLogger();

    public static SegmentationLogger get() {
        return LOGGER;
    }
}
