package panel;

import android.content.Context;
import android.util.AttributeSet;

import app.adjust.OverlayPanel;

/** Outline panel; the editor only opens and closes it. */
public final class OutlinePanel extends OverlayPanel {
    public OutlinePanel(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        titleView = addLabel("Outline");
    }

    public OutlinePanel(Context context) {
        this(context, null);
    }
}
