package panel;

import android.content.Context;
import android.util.AttributeSet;

import app.adjust.OverlayPanel;

/** The activity's fontPanel field keeps this type; nothing creates one. */
public final class FontPanel extends OverlayPanel {
    public FontPanel(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }
}
