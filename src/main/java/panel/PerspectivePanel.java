package panel;

import android.content.Context;
import android.util.AttributeSet;

import app.adjust.OverlayPanel;

/** The activity's perspectivePanel field keeps this type; nothing creates one. */
public final class PerspectivePanel extends OverlayPanel {
    public PerspectivePanel(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }
}
