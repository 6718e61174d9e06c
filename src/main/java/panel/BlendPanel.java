package panel;

import android.content.Context;
import android.util.AttributeSet;

import app.adjust.OverlayPanel;

/** Blend mode panel; the editor only opens and closes it. */
public final class BlendPanel extends OverlayPanel {
    public BlendPanel(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        titleView = addLabel("Blend");
    }

    public BlendPanel(Context context) {
        this(context, null);
    }
}
