package panel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import app.adjust.OverlayPanel;

/** Brightness panel named by the action dispatcher; nothing creates one. */
public final class BrightnessPanel extends OverlayPanel {
    public SeekBar brightnessBar;
    public S3.b_2 onChanged;

    public BrightnessPanel(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    // The bar's progress 0..200 stands for -100..100.
    public final void notifyChanged() {
        if (onChanged != null) {
            onChanged.o(brightnessBar.getProgress() - 100);
        }
    }
}
