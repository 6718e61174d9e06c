/*
 * A titled panel with one bar whose changes are handed to blurAction.
 */
package panel;

import android.content.Context;
import android.util.AttributeSet;

import app.adjust.OverlayPanel;
import callback.ValueCallback;
import dan.prod.image.R;

/** The blur strength panel: its bar hands each value to blurAction. */
public final class BlurPanel extends OverlayPanel {
    public ValueCallback blurAction;

    public BlurPanel(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        titleView = addLabel(context.getString(R.string.label_blur));
        // The field is read on each change, so an action set later through setBlurAction takes
        // effect at once; changes made while it is null are dropped.
        addBar(25, 0, radius -> {
            if (blurAction != null) {
                blurAction.onValueChanged(radius);
            }
        });
    }

    public final void setBlurAction(ValueCallback action) {
        blurAction = action;
    }
}
