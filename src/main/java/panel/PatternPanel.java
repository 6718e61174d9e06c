package panel;

import android.content.Context;
import android.util.AttributeSet;

import app.adjust.OverlayPanel;

/** The activity's patternPanel field keeps this type; nothing creates one. */
public final class PatternPanel extends OverlayPanel {
    public PatternPanel(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }
}
