package panel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import app.adjust.OverlayPanel;

/** Stroke width panel: a bar from 0 to 50; onValueChanged hears the width. */
public final class StrokePanel extends OverlayPanel {
    public final SeekBar widthBar;
    public S3.b_2 onValueChanged;

    public StrokePanel(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        titleView = addLabel("Stroke");
        widthBar = addBar(50, 0, width -> {
            if (onValueChanged != null) {
                onValueChanged.o(width);
            }
        });
    }

    public StrokePanel(Context context) {
        this(context, null);
    }
}
