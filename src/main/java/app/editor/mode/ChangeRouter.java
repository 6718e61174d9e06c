package app.editor.mode;

import app.adjust.ColorPickerView;
import callback.PairCallback;
import callback.ValueCallback;

/**
 * Kind 18: the colour picker's first bar sets the hue; 0 to 100 maps onto 0 to 360 degrees.
 * Saturation and lightness are kept and the picker's listener gets both colours.
 */
public final class ChangeRouter implements ValueCallback {
    public final int kind;
    public final ColorPickerView picker;

    public ChangeRouter(int kind, ColorPickerView picker) {
        this.kind = kind;
        this.picker = picker;
    }

    @Override
    public void onValue(Object value) {
        int progress = ((Number) value).intValue();
        r4.h hsl = this.picker.hslValue;
        r4.h changed = new r4.h(progress * 3.6f, hsl.y, hsl.z);
        this.picker.hslValue = changed;
        PairCallback listener = this.picker.hslAction;
        if (listener != null) {
            listener.onValuesChanged(this.picker.rgbValue, changed);
        }
    }
}
