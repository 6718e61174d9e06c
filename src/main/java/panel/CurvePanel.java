package panel;

import android.content.Context;
import android.util.AttributeSet;

import app.adjust.OverlayPanel;

/** The activity's curvePanel field keeps this type; nothing creates one. */
public final class CurvePanel extends OverlayPanel {
    public CurvePanel(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }
}
