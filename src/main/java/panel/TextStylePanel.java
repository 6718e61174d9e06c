package panel;

import android.content.Context;
import android.util.AttributeSet;

import app.adjust.OverlayPanel;

/** Text style panel; the editor only opens and closes it. */
public final class TextStylePanel extends OverlayPanel {
    public TextStylePanel(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        titleView = addLabel("Text style");
    }

    public TextStylePanel(Context context) {
        this(context, null);
    }
}
