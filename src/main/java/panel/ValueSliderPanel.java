package panel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import app.adjust.OverlayPanel;
import dan.prod.image.ui.view.SeekBarView;

/** Value slider panel named by the action dispatcher; nothing creates one. */
public final class ValueSliderPanel extends OverlayPanel {
    public TextView valueLabel;
    public SeekBarView slider;
    public S3.b_2 onValueChanged;

    public ValueSliderPanel(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }
}
