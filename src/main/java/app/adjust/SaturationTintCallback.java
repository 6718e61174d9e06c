/*
 * Switches the adjust panel to saturation (kind 0) or tint (any other kind): it sets mode, selects
 * the matching item, then moves the seek bar to that field's stored value.
 */
package app.adjust;

import android.widget.ProgressBar;

import callback.Action;
import checks.Preconditions;

public final class SaturationTintCallback implements Action {
    public final int kind;
    public final AdjustPanelView panel;

    public SaturationTintCallback(AdjustPanelView adjustPanelView, int i) {
        this.kind = i;
        this.panel = adjustPanelView;
    }

    @Override // callback.Action
    public final void call() {
        switch (this.kind) {
            case 0: {
                ColorAdjustment colorAdjustment = ColorAdjustment.SATURATION;
                AdjustPanelView adjustPanelView = this.panel;
                // mode must change before selectItem, because selectItem refreshes the label from
                // mode.
                adjustPanelView.mode = colorAdjustment;
                AdjustPanelView.selectItem(adjustPanelView, adjustPanelView.saturationItem);
                ProgressBar progressBar = adjustPanelView.seekBar;
                int i = adjustPanelView.model.saturation;
                Preconditions.checkParameter(progressBar, "seekBar");
                // Example: a stored saturation of 80 animates the bar to 80, and the label reads
                // +30.
                progressBar.setProgress(i, true);
                return;
            }
            // Any kind other than 0 selects tint.
            default: {
                ColorAdjustment colorAdjustment = ColorAdjustment.TINT;
                AdjustPanelView adjustPanelView = this.panel;
                adjustPanelView.mode = colorAdjustment;
                AdjustPanelView.selectItem(adjustPanelView, adjustPanelView.tintItem);
                ProgressBar progressBar = adjustPanelView.seekBar;
                int i = adjustPanelView.model.tint;
                Preconditions.checkParameter(progressBar, "seekBar");
                progressBar.setProgress(i, true);
                return;
            }
        }
    }
}
