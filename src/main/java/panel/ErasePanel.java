package panel;

import android.content.Context;
import android.util.AttributeSet;

import callback.ValueCallback;

/**
 * Eraser panel: the erase brush panel (size, hardness and opacity bars), with the size and
 * hardness bars reporting to their own actions.
 */
public final class ErasePanel extends AdjustPanel {

    public ErasePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ErasePanel(Context context) {
        this(context, null);
    }

    public final void setSizeAction(ValueCallback action) {
        sizeBar.setChangedAction(action);
    }

    public final void setHardnessAction(ValueCallback action) {
        hardnessBar.setChangedAction(action);
    }
}
