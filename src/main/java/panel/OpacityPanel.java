package panel;

import android.content.Context;
import android.util.AttributeSet;

import app.adjust.OverlayPanel;

/** The activity's opacityPanel field keeps this type; nothing creates one. */
public final class OpacityPanel extends OverlayPanel {
    public S3.b_2 onValueChanged;

    public OpacityPanel(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }
}
