package panel;

import android.content.Context;
import android.util.AttributeSet;

import app.adjust.OverlayPanel;

/** Colour panel, used for text and background colours; the editor only opens and closes it. */
public final class ColorPanel extends OverlayPanel {
    public ColorPanel(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        titleView = addLabel("Color");
    }

    public ColorPanel(Context context) {
        this(context, null);
    }
}
