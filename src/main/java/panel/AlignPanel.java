package panel;

import android.content.Context;
import android.util.AttributeSet;

import app.adjust.OverlayPanel;

/** The activity's alignPanel field keeps this type; nothing creates one. */
public final class AlignPanel extends OverlayPanel {
    public AlignPanel(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }
}
