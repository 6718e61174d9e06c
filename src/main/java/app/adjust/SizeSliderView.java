/*
 * Sliding panel holding one size bar; the owner's callback is handed straight to the bar, and the
 * inflated close view is registered with the panel.
 */
package app.adjust;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import callback.ValueCallback;
import checks.Preconditions;
import dan.prod.image.ui.view.SeekBarView;

public final class SizeSliderView extends SlidingPanelView {

    public final SeekBarView sizeBar;

    public final void setSizeAction(ValueCallback action) {
        Preconditions.checkParameterIsNotNull(action, "action");
        // Replaces the bar's change action; the panel keeps no copy of its own.
        this.sizeBar.setChangedAction(action);
    }

    public SizeSliderView(Context context) {
        super(context, null, 0);
        Preconditions.checkParameterIsNotNull(context, "context");
        LayoutInflater.from(context).inflate(2131558576, this);
        View sizeBarView = this.findViewById(2131362339);
        this.sizeBar = (SeekBarView) sizeBarView;
        View closeView = this.findViewById(2131362060);
        Preconditions.checkExpressionValue(closeView, "findViewById(...)");
        this.setClose(closeView);
    }
}
