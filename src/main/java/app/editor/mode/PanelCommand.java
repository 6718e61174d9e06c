package app.editor.mode;

import app.adjust.DeleteFoldView;
import app.adjust.TextStyleView;
import callback.Action;
import callback.ValueCallback;

/**
 * Kind 15: the fold panel's delete button runs its delete action. Kind 16: the text style panel
 * aligns to the start (left) and highlights that icon alone.
 */
public final class PanelCommand implements Action {
    public final int kind;
    public final Object target;

    public PanelCommand(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void call() {
        if (this.kind == 15) {
            Action delete = ((DeleteFoldView) this.target).deleteAction;
            if (delete != null) {
                delete.call();
            }
            return;
        }
        TextStyleView panel = (TextStyleView) this.target;
        panel.resetColors();
        ValueCallback align = panel.alignAction;
        if (align != null) {
            // 8388611 is Gravity.START.
            align.accept(8388611);
        }
        panel.tintIcon(panel.alignLeftIcon, true);
    }
}
