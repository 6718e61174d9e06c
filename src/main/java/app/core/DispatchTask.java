package app.core;

import android.graphics.drawable.Drawable;
import android.view.View;

import app.adjust.LayerListView;
import app.adjust.PointModeView;
import app.collage.layout.PhotoEditCallback;
import app.editor.ShapeLayout;
import app.photo.action2.PhotoControls;
import app.photo.action2.PhotoSaveHandler;
import callback.Action;
import callback.PairCallback;
import callback.ValueCallback;
import dan.prod.image.activity.BillingActivity;
import dan.prod.image.ui.view.CollageView;
import editor.base.BaseEditorController;
import purchase.BillingParams;

/**
 * A task that carries a target and one argument; kind picks the work. It serves as a plain
 * action and, for kind 15, as the capture result callback (success flag, error).
 */
public final class DispatchTask implements Action, PairCallback {
    public final Object target;
    public final Object arg;
    public final int kind;

    public DispatchTask(Object target, Object arg, int kind, boolean unused) {
        this.target = target;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public void call() {
        switch (this.kind) {
            case 6: {
                // Buy button: starts the purchase flow with the prepared parameters.
                BillingActivity activity = (BillingActivity) this.target;
                activity.billingLifecycle.billingClient.launchBillingFlow(activity, (BillingParams) this.arg);
                return;
            }
            case 16: {
                // Lock toggle: the button shows the state and the editor is told.
                View view = (View) this.arg;
                view.setSelected(!view.isSelected());
                BaseEditorController controller = ((PhotoControls) this.target).activity.editorController;
                if (controller != null) {
                    controller.onLockChanged(view.isSelected());
                }
                return;
            }
            case 21: {
                // Clear button of the point panel: back to the starting state, then the clear
                // action runs.
                PointModeView panel = (PointModeView) this.target;
                panel.flipped = false;
                panel.colorFirst = true;
                panel.updateColors();
                ((Action) this.arg).call();
                return;
            }
            case 22:
                // Layer list copy button: reports the highlighted layer's position.
                ViewTask.reportSelectedLayer((LayerListView) this.target, (ValueCallback) this.arg);
                return;
            case 24: {
                // A collage shape finished loading. The last of the pending loads runs the
                // collage's loaded action.
                ShapeLayout shape = (ShapeLayout) this.target;
                shape.refresh();
                if (shape.getParent() instanceof CollageView) {
                    CollageView collageView = (CollageView) shape.getParent();
                    collageView.state--;
                    if (collageView.state == 0 && this.arg != null) {
                        ((Action) this.arg).call();
                    }
                }
                return;
            }
            default:
                // Kind 19: the erase image is loaded, so the waiting callback runs.
                ((Action) this.arg).call();
        }
    }

    /**
     * Kind 15: the saved capture's result. The photo view gets its background back, then the
     * result is handled as for any save.
     */
    @Override
    public void onResult(Object success, Object error) {
        PhotoEditCallback callback = (PhotoEditCallback) this.target;
        callback.activity.getPhotoView().setBackground((Drawable) this.arg);
        new PhotoSaveHandler(callback, 3).accept(success, error);
    }
}
