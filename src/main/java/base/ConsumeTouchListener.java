package base;

import android.view.MotionEvent;
import android.view.View;

/**
 * Swallows every touch, so an overlay (loading, hidden layer, text input) blocks the views under
 * it.
 */
public final class ConsumeTouchListener implements View.OnTouchListener {
    public final int kind;

    public ConsumeTouchListener(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
