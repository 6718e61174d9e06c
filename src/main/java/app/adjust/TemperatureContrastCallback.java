/*
 * Switches the adjust panel to temperature (kind 0) or contrast (any other kind). It follows the
 * same order as the saturation and tint callback: set mode, select the item, then animate the seek
 * bar to the stored value.
 */
package app.adjust;

import android.widget.ProgressBar;

import callback.Action;
import checks.Preconditions;

public final class TemperatureContrastCallback implements Action {
    public final int kind;
    public final AdjustPanelView panel;

    public TemperatureContrastCallback(AdjustPanelView adjustPanelView, int i) {
        this.kind = i;
        this.panel = adjustPanelView;
    }

    @Override // callback.Action
    public final void call() {
        switch (this.kind) {
            case 0: {
                ColorAdjustment colorAdjustment = ColorAdjustment.TEMPERATURE;
                AdjustPanelView adjustPanelView = this.panel;
                // mode is set before selectItem so the refreshed label names the new adjustment.
                adjustPanelView.mode = colorAdjustment;
                AdjustPanelView.selectItem(adjustPanelView, adjustPanelView.temperatureItem);
                ProgressBar progressBar = adjustPanelView.seekBar;
                // Temperature reads the warmth field, matching the ordinal 5 mapping in
                // AdjustPanelView.
                int i = adjustPanelView.model.warmth;
                Preconditions.checkParameter(progressBar, "seekBar");
                progressBar.setProgress(i, true);
                return;
            }
            default: {
                ColorAdjustment colorAdjustment = ColorAdjustment.CONTRAST;
                AdjustPanelView adjustPanelView = this.panel;
                adjustPanelView.mode = colorAdjustment;
                AdjustPanelView.selectItem(adjustPanelView, adjustPanelView.contrastItem);
                ProgressBar progressBar = adjustPanelView.seekBar;
                // Example: a stored contrast of 20 moves the bar to 20, and the label shows -30.
                int i = adjustPanelView.model.contrast;
                Preconditions.checkParameter(progressBar, "seekBar");
                progressBar.setProgress(i, true);
                return;
            }
        }
    }
}
