package app.animation;

import android.view.View;

/**
 * Takes clicks and does nothing with them, so a tap on a panel's background does not reach the
 * views underneath.
 */
public final class ConsumeClickListener implements View.OnClickListener {
    public final int kind;

    public ConsumeClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
    }
}
