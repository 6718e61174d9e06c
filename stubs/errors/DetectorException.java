// Stand-in for ML Kit's MlKitException.
package errors;

public final class DetectorException extends Exception {
    public DetectorException(String message) {
        super(message);
    }
}
