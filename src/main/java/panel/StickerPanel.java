package panel;

import android.content.Context;
import android.util.AttributeSet;

import app.adjust.OverlayPanel;

/** The activity's stickerPanel field keeps this type; nothing creates one. */
public final class StickerPanel extends OverlayPanel {
    public StickerPanel(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }
}
