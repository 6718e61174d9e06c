package deferred;

import app.adjust.DualColorView;
import app.adjust.EditPanelView;
import app.adjust.ImageEditPanelView;
import app.imageedit.model.ColorPair;
import callback.Action;
import callback.ValueCallback;
import dan.prod.image.activity.SettingActivity;

/** A click's action, run when the press animation ends; kind says which. */
public final class DeferredAction implements Action {
    public final int kind;
    public final Object target;

    public DeferredAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void call() {
        switch (this.kind) {
            case 12:
                // The settings screen's back button.
                ((SettingActivity) this.target).finish();
                return;
            case 16: {
                // The colour panel's toggle turns the pair's split a quarter turn and reports it.
                DualColorView view = (DualColorView) this.target;
                ColorPair colors = view.colors;
                colors.mode = (colors.mode + 90) % 360;
                ValueCallback action = view.dualAction;
                if (action != null) {
                    action.accept(colors);
                }
                return;
            }
            case 26:
                // "Both" on the image edit panel: both flags on.
                ((ImageEditPanelView) this.target).applyFilterColors(true, true);
                return;
            default:
                // Kind 27: the edit panel's start edge (Gravity.START).
                ((EditPanelView) this.target).setPosition(8388611);
                return;
        }
    }
}
