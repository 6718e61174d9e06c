/*
 * Drives a six-item color adjustment panel that shares one seek bar. The mode picks which of the
 * six AdjustValues fields the bar edits, and selectedItem marks the highlighted item. To switch
 * items, a caller sets mode, calls selectItem so updateLabel reads the new field, then moves the
 * seek bar to that field's stored value. updateValue writes the current mode's field and reports
 * whether it changed; updateIndicator marks an item whose field differs from 50. reset puts every
 * field back at 50, returns to brightness mode and centers the bar.
 */
package app.adjust;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import app.imageedit.handler.SwitchTouchListener;
import app.imageedit.model.AdjustValues;
import callback.ValueCallback;
import dan.prod.image.ui.view.AdjustItemView;
import errors.IllegalShapeException;
import checks.Preconditions;

public final class AdjustPanelView extends SlidingPanelView {
    public ValueCallback adjustAction;
    /**
     * Holds the six adjustment values; the methods here treat 50 as neutral, and the label shows
     * each value as its offset from 50.
     */
    public final AdjustValues model = new AdjustValues();
    /**
     * Selects which model field the seek bar, label, indicator and updateValue work on; it starts
     * at BRIGHTNESS to match brightnessItem being selected in the constructor.
     */
    public ColorAdjustment mode = ColorAdjustment.BRIGHTNESS;
    public final View touchArea;
    public final View resetButton;
    public final AppCompatSeekBar seekBar;
    public final TextView valueText;
    public final AdjustItemView hueItem;
    public final AdjustItemView tintItem;
    public final AdjustItemView contrastItem;
    public final AdjustItemView brightnessItem;
    public final AdjustItemView saturationItem;
    public final AdjustItemView temperatureItem;
    public final View divider;
    /**
     * The item selectItem dims to alpha 0.4 when another item is chosen; selectItem checks it for
     * null before using it.
     */
    public AdjustItemView selectedItem;

    public AdjustPanelView(Context context) {
        super(context, null, 0);
        Preconditions.checkParameter(context, "context");
        // Inflates the layout into this panel so the findViewById calls below can find its
        // children; they must run after this line.
        LayoutInflater.from(context).inflate(2131558531, this);
        this.touchArea = findViewById(2131362059);
        this.resetButton = findViewById(2131362069);
        this.seekBar = (AppCompatSeekBar) findViewById(2131362321);
        this.valueText = (TextView) findViewById(2131362476);
        this.hueItem = (AdjustItemView) findViewById(2131362039);
        this.tintItem = (AdjustItemView) findViewById(2131362453);
        this.contrastItem = (AdjustItemView) findViewById(2131361931);
        this.brightnessItem = (AdjustItemView) findViewById(2131361894);
        this.saturationItem = (AdjustItemView) findViewById(2131362317);
        this.temperatureItem = (AdjustItemView) findViewById(2131362432);
        this.divider = findViewById(2131361861);
        // Selection starts on brightness so it agrees with the default mode.
        this.selectedItem = this.brightnessItem;
        if (this.brightnessItem != null) {
            this.brightnessItem.setActive(true);
        }
        this.touchArea.setOnTouchListener(new SwitchTouchListener(2, this));
        // The reset button, the six items and the seek bar get listeners told apart by a kind
        // number: 0 for reset, then 1 to 6 for hue, tint, contrast, brightness, saturation and
        // temperature.
        this.resetButton.setOnClickListener(new DebouncedClickListener(this, 0));
        // The close control is looked up separately, checked, and handed to setClose.
        View findViewById = findViewById(2131362060);
        Preconditions.checkValue(findViewById, "findViewById(...)");
        setClose(findViewById);
        this.hueItem.setOnClickListener(new DebouncedClickListener(this, 1));
        this.tintItem.setOnClickListener(new DebouncedClickListener(this, 2));
        this.contrastItem.setOnClickListener(new DebouncedClickListener(this, 3));
        this.brightnessItem.setOnClickListener(new DebouncedClickListener(this, 4));
        this.saturationItem.setOnClickListener(new DebouncedClickListener(this, 5));
        this.temperatureItem.setOnClickListener(new DebouncedClickListener(this, 6));
        this.seekBar.setOnSeekBarChangeListener(new EditSeekListener(this, 0));
    }

    // Shows the changed-value marker on the item of the current mode.
    public static final void updateIndicator(AdjustPanelView adjustPanelView) {
        // Ordinals map to items as 0 hue (read from vignette), 1 tint, 2 contrast, 3 saturation, 4
        // brightness and 5 temperature (read from warmth). updateLabel and updateValue use the
        // same mapping, so a reordered ColorAdjustment must be matched in all three.
        int ordinal = adjustPanelView.mode.ordinal();
        AdjustValues adjustValues = adjustPanelView.model;
        if (ordinal == 0) {
            // Example: vignette at 63 shows the marker; moving it back to exactly 50 hides it.
            adjustPanelView.hueItem.setIndicatorVisible(adjustValues.vignette != 50);
        } else if (ordinal == 1) {
            adjustPanelView.tintItem.setIndicatorVisible(adjustValues.tint != 50);
        } else if (ordinal == 2) {
            adjustPanelView.contrastItem.setIndicatorVisible(adjustValues.contrast != 50);
        } else if (ordinal == 3) {
            adjustPanelView.saturationItem.setIndicatorVisible(adjustValues.saturation != 50);
        } else if (ordinal == 4) {
            adjustPanelView.brightnessItem.setIndicatorVisible(adjustValues.brightness != 50);
        } else if (ordinal == 5) {
            adjustPanelView.temperatureItem.setIndicatorVisible(adjustValues.warmth != 50);
        } else {
            // Any ordinal above 5 throws instead of leaving the indicator as it was.
            throw new IllegalShapeException(0);
        }
    }

    /**
     * Moves the highlight to adjustItemView. The label is refreshed first from the current mode,
     * so callers must set mode before calling. The previous item is dimmed to alpha 0.4 and the
     * new one is activated. The seek bar is left for the caller to move.
     */
    public static final void selectItem(AdjustPanelView adjustPanelView, AdjustItemView adjustItemView) {
        adjustPanelView.updateLabel();
        View previous = adjustPanelView.selectedItem;
        if (previous != null) {
            previous.setAlpha(0.4F);
        }
        adjustPanelView.selectedItem = adjustItemView;
        adjustItemView.setActive(true);
    }

    public final void reset() {
        // mode is set first because the setActive checks below compare against it; the chained
        // assignment keeps BRIGHTNESS in colorAdjustment for the brightness check.
        ColorAdjustment colorAdjustment = this.mode = ColorAdjustment.BRIGHTNESS;
        AdjustValues adjustValues = this.model;
        // With all six fields back at 50, every indicator check below yields false.
        adjustValues.brightness = 50;
        adjustValues.saturation = 50;
        adjustValues.tint = 50;
        adjustValues.vignette = 50;
        adjustValues.contrast = 50;
        adjustValues.warmth = 50;
        AdjustItemView adjustItemView = this.hueItem;
        adjustItemView.setIndicatorVisible(false);
        this.contrastItem.setIndicatorVisible(adjustValues.contrast != 50);
        this.saturationItem.setIndicatorVisible(adjustValues.saturation != 50);
        this.brightnessItem.setIndicatorVisible(adjustValues.brightness != 50);
        this.tintItem.setIndicatorVisible(adjustValues.tint != 50);
        this.temperatureItem.setIndicatorVisible(adjustValues.warmth != 50);
        // With mode now BRIGHTNESS, only brightnessItem ends up active; tint and temperature are
        // cleared directly.
        adjustItemView.setActive(this.mode == ColorAdjustment.HUE);
        this.contrastItem.setActive(this.mode == ColorAdjustment.CONTRAST);
        this.brightnessItem.setActive(this.mode == colorAdjustment);
        this.saturationItem.setActive(this.mode == ColorAdjustment.SATURATION);
        this.tintItem.setActive(false);
        this.temperatureItem.setActive(false);
        this.selectedItem = this.brightnessItem;
        // The label is rebuilt after mode and values change, so it shows the brightness name with
        // 0.
        updateLabel();
        ProgressBar progressBar = this.seekBar;
        Preconditions.checkParameter(progressBar, "seekBar");
        // Animates the bar back to the middle value 50.
        progressBar.setProgress(50, true);
    }

    /**
     * Writes the current mode's name and its signed offset from 50 into valueText. For example,
     * contrast 72 gives +22 and 50 gives 0 with no sign. A value of 30 gives -20, where the minus
     * comes from the int itself.
     */
    public final void updateLabel() {
        String string;
        int value;
        int ordinal = this.mode.ordinal();
        AdjustValues adjustValues = this.model;
        if (ordinal == 0) {
            string = getResources().getString(2131951820);
            Preconditions.checkValue(string, "getString(...)");
            value = adjustValues.vignette - 50;
        } else if (ordinal == 1) {
            string = getResources().getString(2131952097);
            Preconditions.checkValue(string, "getString(...)");
            value = adjustValues.tint - 50;
        } else if (ordinal == 2) {
            string = getResources().getString(2131951727);
            Preconditions.checkValue(string, "getString(...)");
            value = adjustValues.contrast - 50;
        } else if (ordinal == 3) {
            string = getResources().getString(2131952045);
            Preconditions.checkValue(string, "getString(...)");
            value = adjustValues.saturation - 50;
        } else if (ordinal == 4) {
            string = getResources().getString(2131951680);
            Preconditions.checkValue(string, "getString(...)");
            value = adjustValues.brightness - 50;
        } else if (ordinal == 5) {
            string = getResources().getString(2131952091);
            Preconditions.checkValue(string, "getString(...)");
            value = adjustValues.warmth - 50;
        } else {
            throw new IllegalShapeException(0);
        }
        // The char ' ' follows a String, so it is joined as a space rather than added as a number.
        this.valueText.setText(string + ' ' + (value > 0 ? "+" : "") + value);
    }

    public final AdjustValues getModel() {
        return this.model;
    }

    /**
     * Replaces any earlier callback.
     */
    public final void setAdjustAction(ValueCallback valueCallback) {
        Preconditions.checkParameter(valueCallback, "action");
        this.adjustAction = valueCallback;
    }

    // Stores the value for the current mode; returns whether it changed.
    public static final boolean updateValue(AdjustPanelView adjustPanelView, int i) {
        // Stores i in the field for the current mode even when it is equal, and returns true only
        // if it differs from the old value. Example: warmth 50 with i 55 stores 55 and returns
        // true; calling again with 55 returns false.
        int ordinal = adjustPanelView.mode.ordinal();
        AdjustValues adjustValues = adjustPanelView.model;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            if (ordinal != 5) {
                                // Unknown ordinals throw before any field is written.
                                throw new IllegalShapeException(0);
                            }
                            int previous = adjustValues.warmth;
                            adjustValues.warmth = i;
                            if (i != previous) {
                                return true;
                            }
                            return false;
                        }
                        int previous = adjustValues.brightness;
                        adjustValues.brightness = i;
                        if (i != previous) {
                            return true;
                        }
                        return false;
                    }
                    int previous = adjustValues.saturation;
                    adjustValues.saturation = i;
                    if (i != previous) {
                        return true;
                    }
                    return false;
                }
                int previous = adjustValues.contrast;
                adjustValues.contrast = i;
                if (i != previous) {
                    return true;
                }
                return false;
            }
            int previous = adjustValues.tint;
            adjustValues.tint = i;
            if (i != previous) {
                return true;
            }
            return false;
        }
        int previous = adjustValues.vignette;
        adjustValues.vignette = i;
        if (i != previous) {
            return true;
        }
        return false;
    }
}
