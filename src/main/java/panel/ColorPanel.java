package panel;

import android.content.Context;
import android.util.AttributeSet;

import app.adjust.OverlayPanel;

/** The activity's backgroundColorPanel field keeps this type; nothing creates one. */
public final class ColorPanel extends OverlayPanel {
    public ColorPanel(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }
}
