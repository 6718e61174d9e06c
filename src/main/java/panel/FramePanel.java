package panel;

import android.content.Context;
import android.util.AttributeSet;

import app.adjust.OverlayPanel;

/** Frame panel; the editor only opens and closes it. */
public final class FramePanel extends OverlayPanel {
    public FramePanel(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        titleView = addLabel("Frame");
    }

    public FramePanel(Context context) {
        this(context, null);
    }
}
