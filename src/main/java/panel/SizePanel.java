package panel;

import android.content.Context;
import android.util.AttributeSet;

import app.adjust.OverlayPanel;

/** Size panel named by the action dispatcher; nothing creates one. */
public final class SizePanel extends OverlayPanel {
    public S3.b_2 onSizeChanged;

    public SizePanel(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }
}
