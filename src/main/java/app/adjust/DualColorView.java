/*
 * Sliding panel with two color swatches, a size bar and a color toggle, storing its state in one
 * ColorPair. firstSelected decides which color setSelectedColor writes and getSelectedColor reads;
 * each write repaints the matching swatch, then passes the whole pair to dualAction. The
 * constructor inflates the layout, shows the initial colors and size, and hands this view to the
 * handlers of the toggle, the close view and the size bar.
 */
package app.adjust;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import callback.Action;
import callback.ValueCallback;
import checks.Preconditions;
import app.imageedit.handler.ClickDispatcher;
import dan.prod.image.activity.PhotoActivity;
import dan.prod.image.ui.view.RepeatView;
import dan.prod.image.ui.view.SeekBarView;
import editor.PhotoPageView;
import app.imageedit.model.ColorPair;

public final class DualColorView extends SlidingPanelView {

    /**
     * True targets the first color and false the second; starts true.
     */
    public boolean firstSelected;
    /**
     * Gets the ColorPair after each color change; null until setDualAction runs.
     */
    public ValueCallback dualAction;
    public final RepeatView secondView;
    public final RepeatView firstView;
    /**
     * The same instance goes to dualAction on every change, so a receiver that keeps it sees later
     * edits.
     */
    public final ColorPair colors;

    public final int getSelectedColor() {
        return firstSelected ? colors.firstColor : colors.secondColor;
    }

    public final void setSelectedColor(int color) {
        if (firstSelected) {
            colors.firstColor = color;
            applyColor(firstView, color);
        }
        else {
            colors.secondColor = color;
            applyColor(secondView, color);
        }

        ValueCallback action = dualAction;
        if (action != null) {
            action.onValue(colors);
        }
    }

    public final void applyColor(RepeatView view, int color) {
        // Color 0 means no color: the swatch shows a fixed drawable instead of a tint.
        if (color == 0) {
            view.setImageResource(2131231128);
        }
        else {
            Context context = getContext();
            Preconditions.checkExpressionValue(context, "getContext(...)");
            Resources resources = context.getResources();
            Preconditions.checkExpressionValue(resources, "getResources(...)");

            int resolved;
            if (color == 0) {
                resolved = 0;
            }
            else {
                // Any other color is treated as a color resource id and resolved through the
                // context's resources before tinting.
                resolved = resources.getColor(color, null);
            }

            view.setColor(resolved);
        }

    }

    public final void setColorAction(Action listener) {
        Preconditions.checkParameterIsNotNull(listener, "action");
        // Both swatches get the same action; the index makes each listener build a different
        // follow-up.
        firstView.setOnClickListener(new AnimatedClickListener2(this, listener, 0));
        secondView.setOnClickListener(new AnimatedClickListener2(this, listener, 1));
    }

    public final void setDualAction(ValueCallback action) {
        Preconditions.checkParameterIsNotNull(action, "action");
        dualAction = action;
    }

    public DualColorView(PhotoActivity activity) {
        super(activity, null, 0);
        Preconditions.checkParameterIsNotNull(activity, "context");
        firstSelected = true;
        ColorPair pair = new ColorPair();
        pair.firstColor = 0;
        pair.secondColor = 0;
        // Starts with both colors at 0, so both swatches show the no-color drawable, size 50 and
        // mode 0.
        pair.size = 50;
        pair.mode = 0;
        colors = pair;
        LayoutInflater.from(activity).inflate(2131558545, this);

        View secondColorView = this.findViewById(2131362358);
        this.secondView = (RepeatView) secondColorView;
        View firstColorView = this.findViewById(2131362004);
        this.firstView = (RepeatView) firstColorView;
        View sizeBarView = this.findViewById(2131362333);
        SeekBarView sizeBar = (SeekBarView) sizeBarView;
        View colorToggleView = this.findViewById(2131362088);
        View colorToggle = (AppCompatImageView) colorToggleView;

        this.applyColor(this.firstView, this.colors.firstColor);
        this.applyColor(this.secondView, this.colors.secondColor);
        sizeBar.setValue(this.colors.size);
        colorToggle.setOnClickListener(new ClickDispatcher(23, this));

        View closeView = this.findViewById(2131362060);
        Preconditions.checkExpressionValue(closeView, "findViewById(...)");
        this.setClose(closeView);
        sizeBar.setChangedAction(new PhotoPageView(16, this));
    }
}
