/*
 * Shows a row of color swatches plus saturation and value seek bars, and reports the chosen color
 * as a three-element float array through hsvAction. selectColorView moves the highlight and calls
 * dispatchHsv. setHsv goes the other way: it restores the swatch and the bars from an array
 * without dispatching anything. selectedColorView is the state both paths update, and both keep
 * the seek bars enabled only while it is not whiteView.
 */
package dan.prod.image.ui.view;

import callback.ValueCallback;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import java.util.Objects;

import app.editor.mode.ActionDispatcher;

import app.adjust.CallbackAdapter;

import app.editor.HsvClickListener;

public final class HSVColorView extends LinearLayout {
    public static final int defaultIndex = 0;
    public final SeekBarView saturationBar;
    public final SeekBarView valueBar;
    public final ColorView firstHueView;
    public final ColorView secondHueView;
    public final ColorView whiteView;
    public final ColorView fourthHueView;
    public final ColorView fifthHueView;
    public final ColorView sixthHueView;
    public final ColorView seventhHueView;
    /**
     * Exactly one swatch is highlighted at a time; this field tracks it and starts as whiteView.
     */
    public ColorView selectedColorView;
    /**
     * Receives {hue, saturation, value}; it may stay null, in which case dispatchHsv sends
     * nothing.
     */
    public ValueCallback hsvAction;

    public HSVColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(2131558588, this);
        saturationBar = (SeekBarView)findViewById(2131362337);
        valueBar = (SeekBarView)findViewById(2131362324);
        firstHueView = (ColorView)findViewById(2131362127);
        secondHueView = (ColorView)findViewById(2131362590);
        whiteView = (ColorView)findViewById(2131362461);
        fourthHueView = (ColorView)findViewById(2131362025);
        fifthHueView = (ColorView)findViewById(2131361890);
        sixthHueView = (ColorView)findViewById(2131361942);
        seventhHueView = (ColorView)findViewById(2131362304);
        // Bars start at 100, which dispatchHsv turns into 1.0. They start disabled at 40% opacity
        // because white is the initial selection, which is what setSeekBarsEnabled(false) would
        // produce.
        saturationBar.setValue(100);
        valueBar.setValue(100);
        saturationBar.setEnabled(false);
        saturationBar.setAlpha(0.4F);
        valueBar.setEnabled(false);
        valueBar.setAlpha(0.4F);
        selectedColorView = whiteView;
        whiteView.setHighlighted(true);
        // Each swatch gets its own listener built with a distinct index from 0 to 6; the seventh
        // hue view takes 0 and the first takes 6.
        seventhHueView.setOnClickListener(new HsvClickListener(this, 0));
        sixthHueView.setOnClickListener(new HsvClickListener(this, 1));
        fifthHueView.setOnClickListener(new HsvClickListener(this, 2));
        fourthHueView.setOnClickListener(new HsvClickListener(this, 3));
        whiteView.setOnClickListener(new HsvClickListener(this, 4));
        secondHueView.setOnClickListener(new HsvClickListener(this, 5));
        firstHueView.setOnClickListener(new HsvClickListener(this, 6));
        saturationBar.setStopChangedAction(new CallbackAdapter(3, this));
        valueBar.setStopChangedAction(new ActionDispatcher(29, this));
    }

    public final void setSeekBarsEnabled(boolean enabled) {
        saturationBar.setEnabled(enabled);
        saturationBar.setAlpha(enabled ? 1.0F : 0.4F);
        valueBar.setEnabled(enabled);
        valueBar.setAlpha(enabled ? 1.0F : 0.4F);
    }

    /**
     * Saturation and value come from the bars' integer positions times 0.01, so a bar at 55 yields
     * 0.55; hue comes from the selected swatch, not from a bar.
     */
    public final void dispatchHsv() {
        float hue = selectedColorView.getHue();
        float saturation = saturationBar.getValue() * 0.01F;
        float value = valueBar.getValue() * 0.01F;
        ValueCallback action = hsvAction;
        if (action != null) {
            action.onValue(new float[]{hue, saturation, value});
        }
    }

    public final void selectColorView(ColorView colorView) {
        // Reselecting the current swatch returns early, so no repeat dispatch or bar toggle
        // happens.
        if (Objects.equals(selectedColorView, colorView)) {
            return;
        }
        // The old highlight is cleared before the field is replaced, otherwise two swatches would
        // stay highlighted.
        selectedColorView.setHighlighted(false);
        selectedColorView = colorView;
        colorView.setHighlighted(true);
        dispatchHsv();
        // the white swatch has no saturation or value to adjust
        setSeekBarsEnabled(!colorView.equals(whiteView));
    }

    public final void setHsv(float[] hsvArray) {
        // Arrays of any other length are ignored entirely, leaving the selection and bars
        // unchanged.
        if (hsvArray.length == 3) {
            selectedColorView.setHighlighted(false);
            float hue = hsvArray[0];
            ColorView matched = null;
            // Hue is matched by exact float equality against each hue swatch. whiteView is not
            // compared, and any hue with no exact match selects whiteView.
            if (hue == firstHueView.getHue()) {
                matched = firstHueView;
            } else if (hue == secondHueView.getHue()) {
                matched = secondHueView;
            } else if (hue == fourthHueView.getHue()) {
                matched = fourthHueView;
            } else if (hue == fifthHueView.getHue()) {
                matched = fifthHueView;
            } else if (hue == sixthHueView.getHue()) {
                matched = sixthHueView;
            } else if (hue == seventhHueView.getHue()) {
                matched = seventhHueView;
            }

            selectedColorView = matched == null ? whiteView : matched;
            selectedColorView.setHighlighted(true);
            setSeekBarsEnabled(!Objects.equals(selectedColorView, whiteView));
            // Fractions are scaled back to bar positions and truncated, so 0.557 becomes 55;
            // unlike selectColorView, nothing is dispatched here.
            saturationBar.setValue((int)(hsvArray[1] * (float)100));
            valueBar.setValue((int)(hsvArray[2] * (float)100));
        }

    }

    public final void setHSVAction(ValueCallback action) {
        hsvAction = action;
    }
}
