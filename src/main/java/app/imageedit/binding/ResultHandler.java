/*
 * Handles Handler messages for the snackbar manager: only what 0 is consumed, and its payload is
 * treated as a SnackbarRecord.
 */
package app.imageedit.binding;

import android.os.Handler;
import android.os.Message;

import app.core.SnackbarManager;

public final class ResultHandler implements Handler.Callback {
    public final SnackbarManager tracker;

    public ResultHandler(SnackbarManager requestTracker) {
        this.tracker = requestTracker;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        // Returning false lets the Handler process other message codes itself.
        if (message.what != 0) {
            return false;
        }
        SnackbarManager requestTracker = this.tracker;
        SnackbarRecord pathsCallback = (SnackbarRecord) message.obj;
        synchronized (requestTracker.lock) {
            // Under the manager's lock, a record that is neither current nor next is ignored.
            if (requestTracker.current == pathsCallback || requestTracker.next == pathsCallback) {
                requestTracker.isActive(pathsCallback, 2);
            }
        }
        return true;
    }
}
