package panel;

import android.content.Context;
import android.util.AttributeSet;

import app.adjust.OverlayPanel;

/** Stroke width panel named by the action dispatcher; nothing creates one. */
public final class StrokePanel extends OverlayPanel {
    public S3.b_2 onValueChanged;

    public StrokePanel(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }
}
