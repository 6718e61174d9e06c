package panel;

import android.content.Context;
import android.util.AttributeSet;

import app.adjust.OverlayPanel;

/** Font panel; the editor only opens and closes it. */
public final class FontPanel extends OverlayPanel {
    public FontPanel(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        titleView = addLabel("Font");
    }

    public FontPanel(Context context) {
        this(context, null);
    }
}
