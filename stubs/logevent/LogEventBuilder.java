// Stand-in for ML Kit's log event builder.
package logevent;

import segmentation.ModelType;
import segmentation.SegmentationEvent;

public final class LogEventBuilder {
    public ModelType modelType;
    public SegmentationEvent event;
}
