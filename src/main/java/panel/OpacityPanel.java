package panel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import app.adjust.OverlayPanel;

/** Opacity panel: a bar from 0 to 100; onValueChanged hears the value. */
public final class OpacityPanel extends OverlayPanel {
    public final SeekBar opacityBar;
    public S3.b_2 onValueChanged;

    public OpacityPanel(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        titleView = addLabel("Opacity");
        opacityBar = addBar(100, 100, opacity -> {
            if (onValueChanged != null) {
                onValueChanged.o(opacity);
            }
        });
    }

    public OpacityPanel(Context context) {
        this(context, null);
    }
}
