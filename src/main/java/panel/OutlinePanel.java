package panel;

import android.content.Context;
import android.util.AttributeSet;

import app.adjust.OverlayPanel;

/** The activity's outlinePanel field keeps this type; nothing creates one. */
public final class OutlinePanel extends OverlayPanel {
    public OutlinePanel(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }
}
