package panel;

import android.content.Context;
import android.util.AttributeSet;

import app.adjust.OverlayPanel;

/** The activity's maskPanel field keeps this type; nothing creates one. */
public final class MaskPanel extends OverlayPanel {
    public MaskPanel(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }
}
