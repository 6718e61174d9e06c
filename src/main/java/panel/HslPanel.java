package panel;

import android.content.Context;
import android.util.AttributeSet;

import app.adjust.OverlayPanel;

/** Hue, saturation and lightness panel; the editor only opens and closes it. */
public final class HslPanel extends OverlayPanel {
    public HslPanel(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        titleView = addLabel("HSL");
    }

    public HslPanel(Context context) {
        this(context, null);
    }
}
