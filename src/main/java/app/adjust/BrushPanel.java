/*
 * Inflates a panel with two sliders for brush size and brush hardness, and wires its close button
 * through setClose from OverlayPanel. The hardness bar reports straight to the callback given to
 * setHardnessAction, while the size bar reports through a dispatcher that is built in the
 * constructor and holds this panel.
 */
package app.adjust;

import android.view.LayoutInflater;
import android.view.View;

import app.imageedit.listener.DispatchCallback;
import callback.ValueCallback;
import dan.prod.image.R;
import dan.prod.image.activity.PhotoActivity;
import dan.prod.image.ui.view.SeekBarView;

public final class BrushPanel extends OverlayPanel {

    public final SeekBarView sizeBar;
    public final SeekBarView hardnessBar;
    public ValueCallback sizeAction;
    public ValueCallback hardnessAction;

    public BrushPanel(PhotoActivity context) {
        super(context, null, 0);
        LayoutInflater.from(context).inflate(R.layout.panel_blur_effect, this);

        sizeBar = (SeekBarView) findViewById(R.id.seekBarBlurSize);
        hardnessBar = (SeekBarView) findViewById(R.id.seekBarEditSize);
        // The size bar starts with 1 as its base and 10 as its value.
        sizeBar.setBaseAndValue(1, 10);
        View findViewById = findViewById(R.id.btnClose);
        setClose(findViewById);
        // A DispatchCallback kind without its own case hands the size bar's value to sizeAction.
        sizeBar.setChangedAction(new DispatchCallback(28, this));
    }

    public final void setHardnessAction(ValueCallback action) {
        hardnessAction = action;
        hardnessBar.setChangedAction(action);
    }

    /**
     * Only stores the callback; the size bar keeps the listener installed in the constructor.
     */
    public final void setSizeAction(ValueCallback action) {
        sizeAction = action;
    }
}
