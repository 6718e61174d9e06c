package panel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import app.adjust.OverlayPanel;
import dan.prod.image.ui.view.SeekBarView;

/** A single value slider with a label; onValueChanged hears the slider's value. */
public final class ValueSliderPanel extends OverlayPanel {
    public final TextView valueLabel;
    public final SeekBarView slider;
    public S3.b_2 onValueChanged;

    public ValueSliderPanel(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setOrientation(VERTICAL);
        valueLabel = new TextView(context);
        addView(valueLabel);
        slider = new SeekBarView(context, null);
        addView(slider);
    }

    public ValueSliderPanel(Context context) {
        this(context, null);
    }
}
