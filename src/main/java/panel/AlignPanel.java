package panel;

import android.content.Context;
import android.util.AttributeSet;

import app.adjust.OverlayPanel;

/** Text alignment panel; the editor only opens and closes it. */
public final class AlignPanel extends OverlayPanel {
    public AlignPanel(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        titleView = addLabel("Align");
    }

    public AlignPanel(Context context) {
        this(context, null);
    }
}
