package panel;

import android.content.Context;
import android.util.AttributeSet;

import app.adjust.OverlayPanel;

/** Text colour panel; the editor only opens and closes it. */
public final class TextColorPanel extends OverlayPanel {
    public TextColorPanel(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        titleView = addLabel("Text color");
    }

    public TextColorPanel(Context context) {
        this(context, null);
    }
}
