package panel;

import android.content.Context;
import android.util.AttributeSet;

import app.adjust.OverlayPanel;

/** Effect panel; the editor only opens and closes it. */
public final class EffectPanel extends OverlayPanel {
    public EffectPanel(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        titleView = addLabel("Effect");
    }

    public EffectPanel(Context context) {
        this(context, null);
    }
}
