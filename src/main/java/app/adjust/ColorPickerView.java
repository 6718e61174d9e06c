/*
 * Builds a color picker panel from an inflated layout holding seven preset swatches, one image
 * button and three seek bars. Swatch clicks go through ColorClickListener, which sets rgbValue and
 * then calls selectSwatch. selectSwatch moves the highlight, enables the three bars only when a
 * non-gray swatch is chosen, and passes rgbValue and hslValue to the callback set with
 * setHSLAction. Gray is the starting selection, so the bars start disabled.
 */
package app.adjust;

import callback.PairCallback;
import checks.Preconditions;
import app.collect.util.ViewUtils;
import app.dispatch2.ActionDispatcher;
import editor.PhotoPageView;
import app.editor.mode.ChangeRouter;
import app.format.LabelFormatter;
import formatters.PercentFormatter;
import formatters.ValueFormatter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import dan.prod.image.ui.view.ColorView;
import dan.prod.image.ui.view.SeekBarView;

public final class ColorPickerView extends OverlayPanel {
    public final SeekBarView alphaBar;
    public final SeekBarView brightnessBar;
    public final View header;
    public PairCallback hslAction;
    /**
     * Starts as r4.h(0f, 1f, 1f) and is passed together with rgbValue to hslAction on each swatch
     * change.
     */
    public r4.h hslValue;
    /**
     * True while a swatch other than gray is selected; it decides whether the three bars are
     * enabled.
     */
    public boolean isCustom;
    public r4.h rgbValue;
    public final SeekBarView hueBar;
    /**
     * The currently highlighted swatch; it is set in the constructor before any click, and
     * selectSwatch relies on that because it dereferences it.
     */
    public ColorView selectedSwatch;
    public final ColorView swatchBlue;
    public final ColorView swatchCyan;
    public final ColorView swatchGray;
    public final ColorView swatchGreen;
    public final ColorView swatchMagenta;
    public final ColorView swatchRed;
    public final ColorView swatchYellow;

    public ColorPickerView(Context context) {
        super(context, null, 0);
        Integer num = 0;
        this.rgbValue = new r4.h(num, num, num);
        this.hslValue = new r4.h(Float.valueOf(0.0f), Float.valueOf(1.0f), Float.valueOf(1.0f));
        LayoutInflater.from(context).inflate(2131558553, this);
        this.brightnessBar = (SeekBarView) findViewById(2131362329);
        this.swatchRed = (ColorView) findViewById(2131362304);
        this.swatchBlue = (ColorView) findViewById(2131361890);
        this.swatchGreen = (ColorView) findViewById(2131361942);
        this.header = findViewById(2131361922);
        AppCompatImageView appCompatImageView = (AppCompatImageView) findViewById(2131362069);
        this.swatchGray = (ColorView) findViewById(2131362461);
        this.swatchCyan = (ColorView) findViewById(2131362025);
        this.swatchYellow = (ColorView) findViewById(2131362127);
        this.swatchMagenta = (ColorView) findViewById(2131362590);
        this.alphaBar = (SeekBarView) findViewById(2131362337);
        this.hueBar = (SeekBarView) findViewById(2131362330);
        View closeView = findViewById(2131362060);
        Preconditions.checkExpression(closeView, "findViewById(...)");
        setClose(closeView);
        // The ints here and the branches in ColorClickListener must stay in step; reordering one
        // side wires swatches to the wrong colors.
        this.swatchRed.setOnClickListener(new ColorClickListener(this, 0));
        appCompatImageView.setOnClickListener(new ColorClickListener(this, 1));
        this.swatchGreen.setOnClickListener(new ColorClickListener(this, 2));
        this.swatchBlue.setOnClickListener(new ColorClickListener(this, 3));
        this.swatchCyan.setOnClickListener(new ColorClickListener(this, 4));
        this.swatchGray.setOnClickListener(new ColorClickListener(this, 5));
        this.swatchMagenta.setOnClickListener(new ColorClickListener(this, 6));
        this.swatchYellow.setOnClickListener(new ColorClickListener(this, 7));
        this.brightnessBar.setChangedAction(new ChangeRouter(18, this));
        this.hueBar.setChangedAction(new ActionDispatcher(21, this));
        this.alphaBar.setChangedAction(new PhotoPageView(19, this));
        this.brightnessBar.setValueFunction(new ValueFormatter(7));
        this.hueBar.setValueFunction(new LabelFormatter(7));
        this.alphaBar.setValueFunction(new PercentFormatter(8));
        // Gray is selected by direct assignment rather than through selectSwatch, so no callback
        // runs during construction and isCustom keeps its default false.
        this.selectedSwatch = this.swatchGray;
        this.swatchGray.setHighlighted(true);
        ViewUtils.setEnabledWithAlpha(this.brightnessBar, this.isCustom);
        ViewUtils.setEnabledWithAlpha(this.hueBar, this.isCustom);
        ViewUtils.setEnabledWithAlpha(this.alphaBar, this.isCustom);
        resetBars();
    }

    public final void selectSwatch(ColorView selectedSwatch) {
        // Reselecting the current swatch changes nothing: no highlight change and no callback.
        if (Preconditions.areEqual(this.selectedSwatch, selectedSwatch)) {
            return;
        }
        // Worked case: with gray selected, a red click makes isCustom true, moves the highlight to
        // red and enables the bars; a later gray click sets it false and disables them again.
        this.isCustom = !Preconditions.areEqual(selectedSwatch, this.swatchGray);
        this.selectedSwatch.setHighlighted(false);
        this.selectedSwatch = selectedSwatch;
        selectedSwatch.setHighlighted(true);
        ViewUtils.setEnabledWithAlpha(this.brightnessBar, this.isCustom);
        ViewUtils.setEnabledWithAlpha(this.hueBar, this.isCustom);
        ViewUtils.setEnabledWithAlpha(this.alphaBar, this.isCustom);
        PairCallback pairCallback = this.hslAction;
        if (pairCallback != null) {
            // Called after the highlight and bar state are updated, so the callback sees the panel
            // in its new state.
            pairCallback.accept(this.rgbValue, this.hslValue);
        }
    }

    public final r4.h getHSLValue() {
        return this.hslValue;
    }

    public final r4.h getRGBValue() {
        return this.rgbValue;
    }

    public final void setHSLAction(PairCallback action) {
        Preconditions.checkParameter(action, "action");
        this.hslAction = action;
    }

    /**
     * Puts all three bars at 50; the constructor calls it last.
     */
    public final void resetBars() {
        this.brightnessBar.setValue(50);
        this.alphaBar.setValue(50);
        this.hueBar.setValue(50);
    }
}
