package panel;

import android.content.Context;
import android.util.AttributeSet;

import app.adjust.OverlayPanel;

/** Flip panel; the editor only opens and closes it. */
public final class FlipPanel extends OverlayPanel {
    public FlipPanel(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        titleView = addLabel("Flip");
    }

    public FlipPanel(Context context) {
        this(context, null);
    }
}
