package panel;

import android.content.Context;
import android.util.AttributeSet;

import app.adjust.OverlayPanel;

/** Text shadow panel; the editor only opens and closes it. */
public final class TextShadowPanel extends OverlayPanel {
    public TextShadowPanel(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        titleView = addLabel("Text shadow");
    }

    public TextShadowPanel(Context context) {
        this(context, null);
    }
}
