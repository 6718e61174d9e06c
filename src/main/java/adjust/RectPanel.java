package adjust;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import app.adjust.OverlayPanel;
import callback.SphereCallback;
import callback.ValueCallback;

/**
 * The image adjust tool's perspective panel. Each edge keeps its length in percent, from 50 to
 * defaultValue (100, the whole edge): startValue the left, currentValue the top, lastValue the
 * right and targetValue the bottom. Picking an edge (applyValue) shows the bar (seekView) at its
 * length; moving the bar sends the four lengths as scales to adjustAction.
 */
public final class RectPanel extends OverlayPanel {
    public final int defaultValue = 100;
    public final SeekBar seekView;
    public int startValue = defaultValue;
    public int currentValue = defaultValue;
    public int lastValue = defaultValue;
    public int targetValue = defaultValue;
    public boolean changed;
    public boolean tracking;
    public int selected;
    public ValueCallback rectAction;
    public ValueCallback sizeAction;
    public SphereCallback adjustAction;

    public RectPanel(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        titleView = addLabel("Perspective");
        addChoices(new String[]{"Left", "Top", "Right", "Bottom"}, this::applyValue);
        // The bar's 0 to 50 is a length of 50 to 100 percent.
        seekView = addBar(50, 50, progress -> setLength(50 + progress));
        setTracking(false);
    }

    public RectPanel(Context context) {
        this(context, null);
    }

    public final void setRectAction(ValueCallback action) {
        rectAction = action;
    }

    public final void setSizeAction(ValueCallback action) {
        sizeAction = action;
    }

    public final void setAdjustAction(SphereCallback action) {
        adjustAction = action;
    }

    // The bar is shown only while an edge is picked.
    public final void setTracking(boolean tracking) {
        this.tracking = tracking;
        seekView.setVisibility(tracking ? VISIBLE : INVISIBLE);
    }

    // Picks an edge (0 left, 1 top, 2 right, 3 bottom) and puts the bar at its length.
    public final void applyValue(int edge) {
        selected = edge;
        int length = edge == 0 ? startValue : edge == 1 ? currentValue : edge == 2 ? lastValue : targetValue;
        seekView.setProgress(length - 50);
        setTracking(true);
    }

    private void setLength(int length) {
        if (selected == 0) {
            startValue = length;
        } else if (selected == 1) {
            currentValue = length;
        } else if (selected == 2) {
            lastValue = length;
        } else {
            targetValue = length;
        }
        changed = startValue != defaultValue || currentValue != defaultValue
            || lastValue != defaultValue || targetValue != defaultValue;
        if (adjustAction != null) {
            adjustAction.onTransform(startValue / 100f, currentValue / 100f, lastValue / 100f, targetValue / 100f);
        }
    }
}
