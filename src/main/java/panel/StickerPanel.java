package panel;

import android.content.Context;
import android.util.AttributeSet;

import app.adjust.OverlayPanel;

/** Sticker panel; the editor only opens and closes it. */
public final class StickerPanel extends OverlayPanel {
    public StickerPanel(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        titleView = addLabel("Sticker");
    }

    public StickerPanel(Context context) {
        this(context, null);
    }
}
