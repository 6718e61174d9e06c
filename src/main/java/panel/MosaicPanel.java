package panel;

import android.content.Context;
import android.util.AttributeSet;

import app.adjust.OverlayPanel;

/** The activity's mosaicPanel field keeps this type; nothing creates one. */
public final class MosaicPanel extends OverlayPanel {
    public MosaicPanel(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }
}
