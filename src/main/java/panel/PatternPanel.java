package panel;

import android.content.Context;
import android.util.AttributeSet;

import app.adjust.OverlayPanel;

/** Pattern panel; the editor only opens and closes it. */
public final class PatternPanel extends OverlayPanel {
    public PatternPanel(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        titleView = addLabel("Pattern");
    }

    public PatternPanel(Context context) {
        this(context, null);
    }
}
