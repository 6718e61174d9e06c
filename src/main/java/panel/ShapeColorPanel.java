package panel;

import android.content.Context;
import android.util.AttributeSet;

import app.adjust.OverlayPanel;

/** The activity's shapeColorPanel field keeps this type; nothing creates one. */
public final class ShapeColorPanel extends OverlayPanel {
    public ShapeColorPanel(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }
}
