/*
 * Runs an image edit panel with two sliders, a pick button and four option buttons, one for each
 * combination of two flags. applyFilterColors records the flags, tints the one matching button
 * with the highlight color and passes the pair to onDirectionChanged. notifyDirectAction resends
 * the stored pair. updateVisibility works out which controls show from highlightEnabled, showGroup
 * and editSelectionEnabled, and reset restores the flags, visibility and both sliders.
 */
package app.adjust;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.imageedit.binding.ControlClickListener;
import callback.PairCallback;
import callback.ValueCallback;
import dan.prod.image.ui.view.SeekBarView;
import checks.Preconditions;

public final class ImageEditPanelView extends SlidingPanelView {
    public final AppCompatImageView buttonBoth;
    public final AppCompatImageView buttonFirstOnly;
    public final AppCompatImageView buttonNeither;
    public final AppCompatImageView buttonSecondOnly;
    public final SeekBarView editBrightness;
    public final SeekBarView editHighlight;
    public final TextView editHint;
    public final AppCompatImageView editSelect;
    public final ViewGroup editSelection;
    /**
     * Read only by updateVisibility here, where it decides whether editHighlight takes up space at
     * all.
     */
    public boolean editSelectionEnabled;
    /**
     * firstFlag and secondFlag keep the last pair given to applyFilterColors so notifyDirectAction
     * can resend it.
     */
    public boolean firstFlag;
    public boolean highlightEnabled;
    public PairCallback onDirectionChanged;
    public boolean secondFlag;
    /**
     * Starts true, so by default the selection group follows highlightEnabled alone.
     */
    public boolean showGroup = true;

    public ImageEditPanelView(Context context) {
        super(context, null, 0);
        Preconditions.checkParameter(context, "context");
        LayoutInflater.from(context).inflate(2131558562, this);
        this.buttonBoth = (AppCompatImageView) findViewById(2131362056);
        this.buttonSecondOnly = (AppCompatImageView) findViewById(2131362055);
        this.editBrightness = (SeekBarView) findViewById(2131362324);
        this.buttonFirstOnly = (AppCompatImageView) findViewById(2131362099);
        this.buttonNeither = (AppCompatImageView) findViewById(2131362098);
        this.editSelection = (ViewGroup) findViewById(2131361958);
        this.editHighlight = (SeekBarView) findViewById(2131362323);
        this.editHint = (TextView) findViewById(2131362532);
        this.editSelect = (AppCompatImageView) findViewById(2131362079);
        View findViewById = findViewById(2131362060);
        Preconditions.checkValue(findViewById, "findViewById(...)");
        setClose(findViewById);
        // Both sliders start at 50, the same value reset restores.
        this.editHighlight.setValue(50);
        this.editBrightness.setValue(50);
        // The buttons get listener kinds 0 to 3 in the order neither, first only, second only,
        // both.
        this.buttonNeither.setOnClickListener(new OptionClickListener(this, 0));
        this.buttonFirstOnly.setOnClickListener(new OptionClickListener(this, 1));
        this.buttonSecondOnly.setOnClickListener(new OptionClickListener(this, 2));
        this.buttonBoth.setOnClickListener(new OptionClickListener(this, 3));
    }

    /**
     * Exactly one of the four buttons gets color2 and the rest get color. Example: z true and z2
     * false tint buttonFirstOnly with color2 and the others with color, then invoke the callback
     * with (true, false). The callback fires on every call where one is set, including the call
     * from reset.
     */
    public final void applyFilterColors(boolean z, boolean z2) {
        this.firstFlag = z;
        this.secondFlag = z2;
        Context context = getContext();
        Preconditions.checkValue(context, "getContext(...)");
        Resources resources = context.getResources();
        Preconditions.checkValue(resources, "getResources(...)");
        int color = resources.getColor(2131100586, null);
        Context context2 = getContext();
        Preconditions.checkValue(context2, "getContext(...)");
        Resources resources2 = context2.getResources();
        Preconditions.checkValue(resources2, "getResources(...)");
        int color2 = resources2.getColor(2131099701, null);
        this.buttonNeither.setColorFilter(!z && !z2 ? color2 : color);
        this.buttonFirstOnly.setColorFilter(z && !z2 ? color2 : color);
        this.buttonSecondOnly.setColorFilter(!z && z2 ? color2 : color);
        AppCompatImageView appCompatImageView = this.buttonBoth;
        // buttonBoth reuses color by overwriting it, which is why it is tinted last.
        if (z && z2) {
            color = color2;
        }
        appCompatImageView.setColorFilter(color);
        PairCallback pairCallback = this.onDirectionChanged;
        if (pairCallback != null) {
            pairCallback.invoke(z, z2);
        }
    }

    public final void notifyDirectAction() {
        PairCallback pairCallback = this.onDirectionChanged;
        if (pairCallback != null) {
            pairCallback.invoke(this.firstFlag, this.secondFlag);
        }
    }

    public final void reset() {
        this.editSelect.setImageResource(2131230936);
        this.highlightEnabled = false;
        applyFilterColors(false, false);
        // highlightEnabled is cleared before this call, so the hint shows and the controls that
        // depend on the highlight hide.
        updateVisibility();
        this.editHighlight.setValue(50);
        this.editBrightness.setValue(50);
    }

    public final void updateVisibility() {
        View view = this.editHint;
        if (view != null) {
            // The visibility codes are View.VISIBLE 0, INVISIBLE 4 and GONE 8; INVISIBLE keeps the
            // control's layout space.
            view.setVisibility(!this.highlightEnabled ? 0 : 4);
        }
        boolean z = this.highlightEnabled;
        SeekBarView seekBarView = this.editBrightness;
        if (seekBarView != null) {
            // The brightness slider shows only while highlightEnabled is set, the opposite of the
            // hint.
            seekBarView.setVisibility(z ? 0 : 4);
        }
        boolean z2 = false;
        // Example: showGroup true with highlightEnabled false hides the group; it shows only when
        // both are true.
        boolean z3 = this.showGroup && this.highlightEnabled;
        ViewGroup viewGroup = this.editSelection;
        if (viewGroup != null) {
            viewGroup.setVisibility(z3 ? 0 : 4);
        }
        boolean z4 = this.editSelectionEnabled && this.highlightEnabled;
        if (this.editSelectionEnabled && !this.highlightEnabled) {
            z2 = true;
        }
        SeekBarView seekBarView2 = this.editHighlight;
        if (seekBarView2 != null) {
            // Invisible while selection editing waits for the highlight, gone when selection editing is off.
            int visibility = 0;
            if (z2) {
                visibility = 4;
            } else if (!z4) {
                visibility = 8;
            }
            seekBarView2.setVisibility(visibility);
        }
    }

    /**
     * The border callback goes to the editHighlight slider.
     */
    public final void setBorderAction(ValueCallback valueCallback) {
        Preconditions.checkParameter(valueCallback, "action");
        this.editHighlight.setChangedAction(valueCallback);
    }

    public final void setBrightnessAction(ValueCallback valueCallback) {
        Preconditions.checkParameter(valueCallback, "action");
        this.editBrightness.setChangedAction(valueCallback);
    }

    public final void setDirectAction(PairCallback pairCallback) {
        Preconditions.checkParameter(pairCallback, "action");
        this.onDirectionChanged = pairCallback;
    }

    public final void setPickAction(ValueCallback valueCallback) {
        Preconditions.checkParameter(valueCallback, "action");
        // Each call attaches a fresh ControlClickListener to editSelect, replacing the previous
        // listener.
        this.editSelect.setOnClickListener(new ControlClickListener(this, 7, valueCallback));
    }
}
