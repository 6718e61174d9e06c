/*
 * Compound control that inflates a title, a value label and a seek bar, and maps the bar's
 * zero-based progress to a value that starts at base. getValue is the stored offset plus base.
 * setValue, setBaseAndValue and setRange update the offset and the bar together and refresh the
 * label. The title and the bar maximum come from layout attributes.
 */
package dan.prod.image.ui.view;

import checks.Preconditions;

import res.Styleable;

import callback.ValueCallback;
import callback.LabelFormatter;

import app.adjust.EditSeekListener;

import app.collage.layout.CollageTouchListener;

import dan.prod.image.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

public final class SeekBarView extends LinearLayout {
    public static final int DEFAULT_MIN = 0;
    public int base;
    public int offset;
    public final TextView valueView;
    public final AppCompatSeekBar seekBar;
    public ValueCallback changedAction;
    public ValueCallback stopChangedAction;
    public LabelFormatter valueFunction;

    public SeekBarView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        int max = 0;
        String title;
        if (attributeSet != null) {
            // Attribute index 1 gives the title and index 0 the bar maximum; without an attribute
            // set the title is null and the maximum is 0.
            TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, Styleable.seekBarView);
            Preconditions.checkValue(typedArrayObtainStyledAttributes, "obtainStyledAttributes(...)");
            String string2 = typedArrayObtainStyledAttributes.getString(1);
            int attrMax = typedArrayObtainStyledAttributes.getInt(0, 0);
            typedArrayObtainStyledAttributes.recycle();
            title = string2;
            max = attrMax;
        } else {
            title = null;
        }
        LayoutInflater.from(context).inflate(R.layout.view_seek_bar, this);
        this.valueView = (TextView) findViewById(R.id.value);
        TextView textView = (TextView) findViewById(R.id.titleView);
        this.seekBar = (AppCompatSeekBar) findViewById(R.id.edit_seek_bar);
        textView.setText(title);
        // The maximum is a span above base, not an absolute value.
        this.seekBar.setMax(max);
        this.seekBar.setOnTouchListener(new CollageTouchListener(3));
        this.seekBar.setOnSeekBarChangeListener(new EditSeekListener(this, 2));
    }

    public final void setValue(int value) {
        String label;
        // Progress is measured from base: with base -50, value 10 becomes progress 60.
        int progress = value - this.base;
        // getValue is computed from this stored offset, not read back from the bar.
        this.offset = progress;
        this.seekBar.setProgress(progress, true);
        LabelFormatter labelFormatter = this.valueFunction;
        // A missing formatter, or one that returns null, falls back to the plain decimal value.
        if (labelFormatter == null || (label = labelFormatter.format(value)) == null) {
            label = String.valueOf(value);
        }
        this.valueView.setText(label);
    }

    public final void setBaseAndValue(int base, int value) {
        this.base = base;
        // base is set before setValue because setValue measures progress from it.
        setValue(value);
    }

    // The bar runs from min to max; the shown value is kept, clamped into the new range.
    public final void setRange(int min, int max) {
        // Read before base changes, because afterwards the old offset would pair with the new
        // base. For example, with base 0 and value 30, setRange(50, 100) keeps 30, clamps it to
        // 50, sets the bar maximum to 50 and sets progress to 0.
        int value = getValue();
        this.base = min;
        this.seekBar.setMax(max - min);
        setValue(Math.max(min, Math.min(max, value)));
    }

    public final int getValue() {
        return this.offset + this.base;
    }

    public final void setChangedAction(ValueCallback valueCallback) {
        Preconditions.checkParameter(valueCallback, "action");
        this.changedAction = valueCallback;
    }

    public final void setStopChangedAction(ValueCallback valueCallback) {
        Preconditions.checkParameter(valueCallback, "action");
        this.stopChangedAction = valueCallback;
    }

    public final void setValueFunction(LabelFormatter labelFormatter) {
        Preconditions.checkParameter(labelFormatter, "function");
        this.valueFunction = labelFormatter;
    }
}
