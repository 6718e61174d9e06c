package panel;

import android.content.Context;
import android.util.AttributeSet;

import app.adjust.OverlayPanel;

/** Tone curve panel; the editor only opens and closes it. */
public final class CurvePanel extends OverlayPanel {
    public CurvePanel(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        titleView = addLabel("Curve");
    }

    public CurvePanel(Context context) {
        this(context, null);
    }
}
