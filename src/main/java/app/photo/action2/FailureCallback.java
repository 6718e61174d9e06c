package app.photo.action2;

/**
 * Told when an attempt fails, with the reason.
 */
public interface FailureCallback {
    void onFailure(Throwable error);
}
