package panel;

import android.content.Context;
import android.util.AttributeSet;

import app.adjust.OverlayPanel;

/** Mosaic panel; the editor only opens and closes it. */
public final class MosaicPanel extends OverlayPanel {
    public MosaicPanel(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        titleView = addLabel("Mosaic");
    }

    public MosaicPanel(Context context) {
        this(context, null);
    }
}
