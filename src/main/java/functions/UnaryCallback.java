package functions;

/** Handles an update-check result and returns what the caller hands on. */
public interface UnaryCallback {

    Object onUpdateInfo(Object info);
}
