/*
 * Runs the layout screen's exit, overlay-sync, confirm-dialog and crop-panel actions on call,
 * chosen by the kind given at construction. onValue sets the border overlay's closed flag. Kind 0
 * shows an interstitial or finishes, 2 syncs the overlay and select icon with the model list, and
 * 3 opens the confirm dialog. Every other kind toggles the LayoutView panel and shows the crop
 * panel.
 */
package app.collage.layout;

import dan.prod.image.activity.LayoutActivity;
import dan.prod.image.ui.view.LayoutView;

import app.adjust.SlidingPanelView;
import app.editor.PathOverlayView;

import callback.Action;
import callback.ValueCallback;
import kotlin.jvm.internal.Intrinsics;

public final class ResetCallback implements Action, ValueCallback {
    public final int kind;
    public final LayoutActivity activity;

    public ResetCallback(LayoutActivity layoutActivity, int i) {
        this.kind = i;
        this.activity = layoutActivity;
    }

    @Override
    public void call() {
        LayoutActivity layoutActivity = this.activity;
        switch (this.kind) {
            case 0:
                // When an interstitial is shown, the activity is not finished here.
                if (layoutActivity.showInterstitialIfReady()) {
                    return;
                }
                layoutActivity.finish();
                return;
            case 2:
                LayoutView layoutView = layoutActivity.shapeView;
                if (layoutView != null) {
                    // The overlay refresh and the select icon take the same flag, which is true
                    // when the model grid holds no models.
                    boolean isEmpty = layoutView.modelView.models.isEmpty();
                    LayoutView layoutView2 = layoutActivity.shapeView;
                    if (layoutView2 != null) {
                        layoutView2.refreshOverlay(isEmpty);
                        layoutActivity.setSelectIcon(isEmpty);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("shapeView");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("shapeView");
                    throw null;
                }
            case 3:
                LayoutActivity.showConfirmDialog(layoutActivity);
                return;
            default:
                LayoutView layoutView4 = layoutActivity.shapeView;
                if (layoutView4 != null) {
                    // The LayoutView panel is toggled before the crop panel is shown; kinds 1 and
                    // 4 both reach this branch.
                    layoutView4.togglePanel();
                    SlidingPanelView slidingPanelView = layoutActivity.cropView;
                    if (slidingPanelView != null) {
                        slidingPanelView.show();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("cropView");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("shapeView");
                    throw null;
                }
        }
    }

    @Override
    public void onValue(Object obj) {
        // The boolean becomes the path overlay's closed flag, and the overlay is invalidated so it
        // redraws with the new value.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        LayoutView layoutView = this.activity.shapeView;
        if (layoutView != null) {
            PathOverlayView boarderView = layoutView.borderView;
            boarderView.closed = booleanValue;
            boarderView.invalidate();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("shapeView");
            throw null;
        }
    }
}
