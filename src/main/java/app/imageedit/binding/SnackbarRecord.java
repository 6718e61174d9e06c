package app.imageedit.binding;

import java.lang.ref.WeakReference;

/**
 * A queued or showing snackbar and how long it stays: over 0 is milliseconds, 0 the long default,
 * -1 the short default and -2 until dismissed.
 */
public final class SnackbarRecord {
    public int duration;
    public final WeakReference tokenRef;

    public SnackbarRecord(int duration, Token token) {
        this.duration = duration;
        this.tokenRef = new WeakReference(token);
    }
}
