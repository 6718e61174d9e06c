package panel;

import android.content.Context;
import android.util.AttributeSet;

import app.adjust.OverlayPanel;
import callback.ValueCallback;

/** The activity's blurPanel field keeps this type; nothing creates one. */
public final class BlurPanel extends OverlayPanel {
    public ValueCallback blurAction;

    public BlurPanel(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public final void setBlurAction(ValueCallback action) {
        blurAction = action;
    }
}
