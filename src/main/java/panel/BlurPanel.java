package panel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import app.adjust.OverlayPanel;
import callback.ValueCallback;

/** Blur panel: a radius bar from 0 to 25 whose moves go to blurAction. */
public final class BlurPanel extends OverlayPanel {
    public final SeekBar blurBar;
    public ValueCallback blurAction;

    public BlurPanel(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        titleView = addLabel("Blur");
        blurBar = addBar(25, 0, radius -> {
            if (blurAction != null) {
                blurAction.onValueChanged(radius);
            }
        });
    }

    public BlurPanel(Context context) {
        this(context, null);
    }

    public final void setBlurAction(ValueCallback action) {
        blurAction = action;
    }
}
