package actions;

import app.imageedit.model.ToolEntry;
import callback.ValueCallback;
import ui.dialog.SimpleDialog;

/**
 * Kind 19: a row of the mode list dialog was picked. The dialog closes and its helper applies the
 * row's edit mode.
 */
public final class DismissAction implements ValueCallback {
    public final int kind;
    public final SimpleDialog dialog;

    public DismissAction(int kind, SimpleDialog dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onValue(Object value) {
        this.dialog.dismiss();
        if (this.dialog.dialogHelper != null) {
            this.dialog.dialogHelper.onValue(((ToolEntry) value).type);
        }
    }
}
