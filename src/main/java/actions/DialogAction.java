package actions;

import app.core.MultiDispatcher;
import callback.Action;
import selection.ResolutionType;
import ui.dialog.IconDialog;

/**
 * Kind 20: the resolution dialog's first row was chosen. HIGH gets the check mark, the dialog
 * closes and its listener receives HIGH.
 */
public final class DialogAction implements Action {
    public final int kind;
    public final Object target;

    public DialogAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void call() {
        IconDialog dialog = (IconDialog) this.target;
        IconDialog.updateIcon(dialog.iconView, true);
        IconDialog.updateIcon(dialog.secondaryIconView, false);
        dialog.dismiss();
        MultiDispatcher listener = dialog.animationHelper;
        if (listener != null) {
            listener.onValue(ResolutionType.HIGH);
        }
    }
}
