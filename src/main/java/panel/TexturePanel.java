package panel;

import android.content.Context;
import android.util.AttributeSet;

import app.adjust.OverlayPanel;

/** Texture panel; the editor only opens and closes it. */
public final class TexturePanel extends OverlayPanel {
    public TexturePanel(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        titleView = addLabel("Texture");
    }

    public TexturePanel(Context context) {
        this(context, null);
    }
}
