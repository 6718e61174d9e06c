// Stand-in for ML Kit's logged event name.
package segmentation;

public enum EventName {
    ON_DEVICE_SUBJECT_SEGMENTATION_CREATE
}
