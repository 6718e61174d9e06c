package app.dispatch2;

import app.adjust.GradientPanel;
import app.adjust.PointModeView;
import callback.Action;

/**
 * Kind 14: the gradient panel's icon asks for a colour. Kind 15: the point panel's first icon
 * becomes the active one.
 */
public final class TaskRouter implements Action {
    public final int kind;
    public final Object target;

    public TaskRouter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void call() {
        if (this.kind == 14) {
            Action colorAction = ((GradientPanel) this.target).colorAction;
            if (colorAction != null) {
                colorAction.call();
            }
            return;
        }
        PointModeView panel = (PointModeView) this.target;
        panel.colorFirst = true;
        panel.updateColors();
    }
}
