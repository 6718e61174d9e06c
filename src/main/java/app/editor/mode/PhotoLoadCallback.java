package app.editor.mode;

import callback.Action;

/**
 * Kind 4: the effect view's picture has loaded, so the waiting callback runs.
 */
public final class PhotoLoadCallback implements Action {
    public final int kind;
    public final Action callback;

    public PhotoLoadCallback(int kind, Action callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void call() {
        this.callback.call();
    }
}
