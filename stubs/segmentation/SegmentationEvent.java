// Stand-in for ML Kit's logged segmentation event.
package segmentation;

public final class SegmentationEvent {
    public final Object info;

    public SegmentationEvent(Object info) {
        this.info = info;
    }
}
