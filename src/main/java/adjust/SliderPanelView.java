/*
 * Stacks a value label above a slider in one vertical panel; the label is set only by refresh,
 * which copies the slider's current value into it, so it stays stale until refresh runs.
 */
package adjust;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import app.adjust.OverlayPanel;
import dan.prod.image.ui.view.SeekBarView;

/** A slider with a value label; refresh shows the slider's value in the label. */
public final class SliderPanelView extends OverlayPanel {
    public final SeekBarView slider;
    public final TextView valueLabel;

    public SliderPanelView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Vertical, so the label, added first, sits above the slider.
        setOrientation(VERTICAL);
        valueLabel = new TextView(context);
        addView(valueLabel);
        slider = new SeekBarView(context, null);
        addView(slider);
    }

    public SliderPanelView(Context context) {
        this(context, null);
    }

    /**
     * A label that was never refreshed shows no number.
     */
    public static void refresh(SliderPanelView panel) {
        panel.valueLabel.setText(String.valueOf(panel.slider.getValue()));
    }
}
