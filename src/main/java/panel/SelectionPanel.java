package panel;

import android.content.Context;
import android.util.AttributeSet;

import app.adjust.OverlayPanel;

/** Selection panel; the editor only opens and closes it. */
public final class SelectionPanel extends OverlayPanel {
    public SelectionPanel(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        titleView = addLabel("Selection");
    }

    public SelectionPanel(Context context) {
        this(context, null);
    }
}
