package panel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/** The activity's gradientOptionsPanel field keeps this type; nothing creates one. */
public final class GradientOptionsPanel extends BasePanel {
    public static final int DEFAULT_ANGLE = 0;
    public static final int DEFAULT_SPREAD = 50;
    public SeekBar angleBar;
    public SeekBar spreadBar;

    public GradientOptionsPanel(Context context, AttributeSet attrs) {
        super(context, attrs, null);
    }

    // Puts angle and spread back to the start.
    public final void reset() {
        angleBar.setProgress(DEFAULT_ANGLE);
        spreadBar.setProgress(DEFAULT_SPREAD);
    }
}
