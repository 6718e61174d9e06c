package panel;

import android.content.Context;
import android.util.AttributeSet;

import app.adjust.OverlayPanel;

/** The activity's drawPanel field keeps this type; nothing creates one. */
public final class DrawPanel extends OverlayPanel {
    public DrawPanel(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }
}
