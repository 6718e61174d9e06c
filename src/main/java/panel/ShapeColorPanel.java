package panel;

import android.content.Context;
import android.util.AttributeSet;

import app.adjust.OverlayPanel;

/** Shape colour panel; the editor only opens and closes it. */
public final class ShapeColorPanel extends OverlayPanel {
    public ShapeColorPanel(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        titleView = addLabel("Shape color");
    }

    public ShapeColorPanel(Context context) {
        this(context, null);
    }
}
