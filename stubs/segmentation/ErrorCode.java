// Stand-in for ML Kit's logged error code.
package segmentation;

public enum ErrorCode {
    NO_ERROR
}
