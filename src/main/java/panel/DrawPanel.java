package panel;

import android.content.Context;
import android.util.AttributeSet;

import app.adjust.OverlayPanel;

/** Drawing panel; the editor only opens and closes it. */
public final class DrawPanel extends OverlayPanel {
    public DrawPanel(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        titleView = addLabel("Draw");
    }

    public DrawPanel(Context context) {
        this(context, null);
    }
}
