package app.adjust;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * A panel around one seek bar that records a drag: startValue where it began, currentValue and
 * lastValue as it moves, targetValue where it ended, and changed once it differs from the
 * start. The bar (seekView) shows only while tracking.
 */
public final class SeekPanel extends OverlayPanel {
    public final int defaultValue = 50;
    public final SeekBar seekView;
    public int startValue = defaultValue;
    public int currentValue = defaultValue;
    public int lastValue = defaultValue;
    public int targetValue = defaultValue;
    public boolean changed;
    public boolean tracking;

    public SeekPanel(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        seekView = addBar(100, defaultValue, value -> {
            lastValue = currentValue;
            currentValue = value;
            changed = currentValue != startValue;
        });
        seekView.setOnTouchListener((view, event) -> {
            // A press starts the record and a release ends it; the bar still handles the touch.
            if (event.getActionMasked() == android.view.MotionEvent.ACTION_DOWN) {
                startValue = currentValue;
            } else if (event.getActionMasked() == android.view.MotionEvent.ACTION_UP) {
                targetValue = currentValue;
            }
            return false;
        });
    }

    public SeekPanel(Context context) {
        this(context, null);
    }

    public final void setTracking(boolean tracking) {
        this.tracking = tracking;
        seekView.setVisibility(tracking ? VISIBLE : INVISIBLE);
    }
}
