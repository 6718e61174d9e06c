package panel;

import android.content.Context;
import android.util.AttributeSet;

import app.adjust.OverlayPanel;

/** Mask panel; the editor only opens and closes it. */
public final class MaskPanel extends OverlayPanel {
    public MaskPanel(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        titleView = addLabel("Mask");
    }

    public MaskPanel(Context context) {
        this(context, null);
    }
}
