package panel;

import android.content.Context;
import android.util.AttributeSet;

import app.adjust.OverlayPanel;
import callback.ValueCallback;
import dan.prod.image.ui.view.SeekBarView;

/** Eraser panel: brush size and hardness bars, each reporting to its own action. */
public final class ErasePanel extends OverlayPanel {
    public final SeekBarView sizeBar;
    public final SeekBarView hardnessBar;

    public ErasePanel(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setOrientation(VERTICAL);
        sizeBar = new SeekBarView(context, null);
        hardnessBar = new SeekBarView(context, null);
        addView(sizeBar);
        addView(hardnessBar);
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
