package panel;

import android.content.Context;
import android.util.AttributeSet;

import app.adjust.OverlayPanel;

/** Perspective panel; the editor only opens and closes it. */
public final class PerspectivePanel extends OverlayPanel {
    public PerspectivePanel(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        titleView = addLabel("Perspective");
    }

    public PerspectivePanel(Context context) {
        this(context, null);
    }
}
