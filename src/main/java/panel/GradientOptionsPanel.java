package panel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/** Gradient options: angle (0..360) and spread (0..100); reset puts both back to the start. */
public final class GradientOptionsPanel extends BasePanel {
    public static final int DEFAULT_ANGLE = 0;
    public static final int DEFAULT_SPREAD = 50;
    public final SeekBar angleBar;
    public final SeekBar spreadBar;

    public GradientOptionsPanel(Context context, AttributeSet attrs) {
        super(context, attrs, "Gradient");
        angleBar = addBar(360, DEFAULT_ANGLE, value -> { });
        spreadBar = addBar(100, DEFAULT_SPREAD, value -> { });
    }

    public GradientOptionsPanel(Context context) {
        this(context, null);
    }

    public final void reset() {
        angleBar.setProgress(DEFAULT_ANGLE);
        spreadBar.setProgress(DEFAULT_SPREAD);
    }
}
