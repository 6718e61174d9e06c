package panel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import app.adjust.OverlayPanel;

/** Brightness panel: a bar from -100 to 100 (progress 0..200); onChanged hears the value. */
public final class BrightnessPanel extends OverlayPanel {
    public final SeekBar brightnessBar;
    public S3.b_2 onChanged;

    public BrightnessPanel(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        titleView = addLabel("Brightness");
        brightnessBar = addBar(200, 100, value -> notifyChanged());
    }

    public BrightnessPanel(Context context) {
        this(context, null);
    }

    public final void notifyChanged() {
        if (onChanged != null) {
            onChanged.o(brightnessBar.getProgress() - 100);
        }
    }
}
