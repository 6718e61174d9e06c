package app.adjust;

import android.view.View;

import app.collect.util.ClickDebounce;
import callback.Action;

/**
 * Runs an action on click, through the 700 ms window shared with the other layer buttons. The
 * kind tells the buttons apart (2 is the layer list's add button); all run their action alike.
 */
public final class AddActionListener implements View.OnClickListener {
    public final Action action;
    public final int kind;

    public AddActionListener(Action action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // A disabled button ignores taps, as when the layer list is full.
        if (view == null || !view.isEnabled()) {
            return;
        }
        long now = System.currentTimeMillis();
        if (now - ClickDebounce.lastClickTime <= 700 && now >= ClickDebounce.lastClickTime) {
            return;
        }
        ClickDebounce.lastClickTime = now;
        action.call();
    }
}
