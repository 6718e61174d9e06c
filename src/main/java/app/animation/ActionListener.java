package app.animation;

import android.view.View;

/**
 * Snackbar action with no work of its own (kind 0): pressing it only dismisses the snackbar.
 */
public final class ActionListener implements ClickListener {
    public final int kind;

    public ActionListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
    }
}
