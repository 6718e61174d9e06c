package binding;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener of a sheet's container. Kind 1 consumes every touch, so touches on the sheet
 * never fall through to the dimmed area behind it; any other kind lets them pass.
 */
public final class AdjustPanel implements View.OnTouchListener {
    public final int kind;

    public AdjustPanel(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return kind == 1;
    }
}
