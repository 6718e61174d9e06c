/*
 * Switches an AdjustPanelView to one adjustment mode. Kind 0 picks BRIGHTNESS with its item, and
 * any other kind picks HUE with the hue item. It then moves the panel's seek bar to a value stored
 * in the panel's model.
 */
package app.adjust;

import android.widget.ProgressBar;

import callback.Action;
import kotlin.jvm.internal.Intrinsics;

public final class ModeSelectAction implements Action {
    public final int kind;
    public final AdjustPanelView panel;

    public ModeSelectAction(AdjustPanelView adjustPanelView, int kind) {
        this.kind = kind;
        this.panel = adjustPanelView;
    }

    @Override
    public void call() {
        int progress;
        switch (this.kind) {
            case 0:
                AdjustPanelView adjustPanelView = this.panel;
                adjustPanelView.mode = ColorAdjustment.BRIGHTNESS;
                AdjustPanelView.selectItem(adjustPanelView, adjustPanelView.brightnessItem);
                ProgressBar progressBar = adjustPanelView.seekBar;
                progress = adjustPanelView.model.brightness;
                Intrinsics.checkNotNullParameter(progressBar, "seekBar");
                // Passing true to setProgress animates the bar to the stored brightness instead of
                // jumping there.
                progressBar.setProgress(progress, true);
                return;
            default:
                AdjustPanelView adjustPanelView2 = this.panel;
                adjustPanelView2.mode = ColorAdjustment.HUE;
                AdjustPanelView.selectItem(adjustPanelView2, adjustPanelView2.hueItem);
                ProgressBar progressBar2 = adjustPanelView2.seekBar;
                // The HUE branch restores the bar from the model's vignette field.
                progress = adjustPanelView2.model.vignette;
                Intrinsics.checkNotNullParameter(progressBar2, "seekBar");
                progressBar2.setProgress(progress, true);
                return;
        }
    }
}
