package panel;

import android.content.Context;
import android.util.AttributeSet;

import app.adjust.OverlayPanel;

/**
 * The activity's layerPanel field keeps this type; nothing creates one, and the opacity, blend,
 * image, adjust, delete and close actions bound to it go to the same panel under its fuller name,
 * app.adjust.EditPanel.
 */
public final class LayerPanel extends OverlayPanel {
    public LayerPanel(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }
}
