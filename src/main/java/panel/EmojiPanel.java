package panel;

import android.content.Context;
import android.util.AttributeSet;

import app.adjust.OverlayPanel;

/** Emoji panel; the editor only opens and closes it. */
public final class EmojiPanel extends OverlayPanel {
    public EmojiPanel(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        titleView = addLabel("Emoji");
    }

    public EmojiPanel(Context context) {
        this(context, null);
    }
}
