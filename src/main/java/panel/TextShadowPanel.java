package panel;

import android.content.Context;
import android.util.AttributeSet;

import app.adjust.OverlayPanel;

/** The activity's textShadowPanel field keeps this type; nothing creates one. */
public final class TextShadowPanel extends OverlayPanel {
    public TextShadowPanel(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }
}
