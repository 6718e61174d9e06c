package panel;

import android.content.Context;
import android.util.AttributeSet;

import app.adjust.OverlayPanel;

/** The activity's framePanel field keeps this type; nothing creates one. */
public final class FramePanel extends OverlayPanel {
    public FramePanel(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }
}
