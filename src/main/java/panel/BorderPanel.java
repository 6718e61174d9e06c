package panel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import app.adjust.OverlayPanel;

/** The activity's borderPanel field keeps this type; nothing creates one. */
public final class BorderPanel extends OverlayPanel {
    public SeekBar widthBar;
    public S3.b_2 onChanged;

    public BorderPanel(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    // The border width: the given one, or the bar's when null.
    public final Integer buildValue(Integer width) {
        return width != null ? width : widthBar.getProgress();
    }
}
