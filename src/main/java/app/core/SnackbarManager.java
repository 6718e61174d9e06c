/*
 * Keeps at most two snackbars in play: the one on screen (current) and the one waiting (next),
 * each as a record whose tokenRef may yield null once its token is gone. Callers report show and
 * dismiss events through the token, and those calls update the two slots under lock. When a
 * snackbar is shown, a delayed main-thread message is posted with its record, and handling that
 * message ends its display. When the current record is dismissed, the waiting one is promoted and
 * shown.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.imageedit.binding.ResultHandler;
import app.imageedit.binding.SnackbarRecord;
import app.imageedit.binding.Token;

/**
 * Shows one snackbar at a time: current is on screen, next waits. A shown snackbar is dismissed
 * when its duration runs out (event 2, timeout; see ResultHandler).
 */
public final class SnackbarManager {
    /**
     * Created lazily by the first getInstance call and shared by every caller afterwards.
     */
    private static SnackbarManager instance;

    public final Object lock = new Object();
    /**
     * Runs on the main looper, so timeout messages arrive on the UI thread; each message carries
     * its record as obj, which is also how removeCallbacksAndMessages finds it.
     */
    public final Object handler = new Handler(Looper.getMainLooper(), new ResultHandler(this));
    public Object current;
    public Object next;

    public static SnackbarManager getInstance() {
        if (instance == null) {
            instance = new SnackbarManager();
        }
        return instance;
    }

    public boolean isCurrent(Token token) {
        SnackbarRecord record = (SnackbarRecord) this.current;
        // Matches by token identity; a null token, an empty slot or a released reference all count
        // as no match.
        return record != null && token != null && record.tokenRef.get() == token;
    }

    private boolean isNext(Token token) {
        SnackbarRecord record = (SnackbarRecord) this.next;
        return record != null && token != null && record.tokenRef.get() == token;
    }

    /**
     * Asks the record's snackbar to go away with the event. False when the snackbar is already
     * gone.
     */
    public boolean isActive(SnackbarRecord record, int event) {
        Token token = (Token) record.tokenRef.get();
        if (token == null) {
            return false;
        }
        ((Handler) this.handler).removeCallbacksAndMessages(record);
        token.dismiss(event);
        return true;
    }

    public void showNext() {
        SnackbarRecord record = (SnackbarRecord) this.next;
        if (record == null) {
            return;
        }
        this.current = record;
        this.next = null;
        Token token = (Token) record.tokenRef.get();
        if (token != null) {
            token.show();
        } else {
            // The waiting token was released before its turn, so the slot is cleared rather than
            // left holding a snackbar that can never show.
            this.current = null;
        }
    }

    public void scheduleTimeout(SnackbarRecord record) {
        // -2 stays until dismissed.
        if (record.duration == -2) {
            return;
        }
        // Example: duration 4000 gives 4000 ms, -1 gives 1500 ms, and 0 or any other negative
        // value gives the default 2750 ms.
        int durationMs = 2750;
        if (record.duration > 0) {
            durationMs = record.duration;
        } else if (record.duration == -1) {
            durationMs = 1500;
        }
        Handler handler = (Handler) this.handler;
        // Dropping the old message first leaves one pending timeout per record, even when it is
        // scheduled again.
        handler.removeCallbacksAndMessages(record);
        handler.sendMessageDelayed(Message.obtain(handler, 0, record), durationMs);
    }

    public void dismiss(Token token, int event) {
        synchronized (this.lock) {
            if (isCurrent(token)) {
                isActive((SnackbarRecord) this.current, event);
            } else if (isNext(token)) {
                isActive((SnackbarRecord) this.next, event);
            }
        }
    }

    public void onShown(Token token) {
        synchronized (this.lock) {
            if (isCurrent(token)) {
                scheduleTimeout((SnackbarRecord) this.current);
            }
        }
    }

    public void onDismissed(Token token) {
        synchronized (this.lock) {
            if (isCurrent(token)) {
                this.current = null;
                // Moves the waiting record, if there is one, into the freed slot.
                showNext();
            } else if (isNext(token)) {
                this.next = null;
            }
        }
    }

}
