package panel;

import android.content.Context;
import android.util.AttributeSet;

import app.adjust.OverlayPanel;

/** The activity's flipPanel field keeps this type; nothing creates one. */
public final class FlipPanel extends OverlayPanel {
    public FlipPanel(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }
}
