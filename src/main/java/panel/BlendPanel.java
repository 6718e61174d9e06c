package panel;

import android.content.Context;
import android.util.AttributeSet;

import app.adjust.OverlayPanel;

/** The activity's blendPanel field keeps this type; nothing creates one. */
public final class BlendPanel extends OverlayPanel {
    public BlendPanel(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }
}
