package app.core;

import android.view.View;

import app.adjust.PointModeView;
import callback.Action;
import callback.ValueCallback;

/**
 * Kind 6: a tap on a style row's description counts as a tap on the row. Kind 19: the point
 * panel's toggle flips the point type and reports the new state.
 */
public final class PendingAction implements Action {
    public final Object target;
    public final int kind;
    public final Object arg;

    public PendingAction(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void call() {
        if (this.kind == 6) {
            ((View) this.arg).performClick();
            return;
        }
        PointModeView panel = (PointModeView) this.target;
        panel.flipped = !panel.flipped;
        panel.updateColors();
        ((ValueCallback) this.arg).onValue(Boolean.valueOf(panel.flipped));
    }
}
