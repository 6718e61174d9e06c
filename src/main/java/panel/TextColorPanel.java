package panel;

import android.content.Context;
import android.util.AttributeSet;

import app.adjust.OverlayPanel;

/** The activity's textColorPanel field keeps this type; nothing creates one. */
public final class TextColorPanel extends OverlayPanel {
    public TextColorPanel(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }
}
