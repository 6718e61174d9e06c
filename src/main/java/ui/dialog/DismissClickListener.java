/*
 * Click handler for BottomSheetDialog's two buttons: index 0 only dismisses, while any other index
 * first runs the dialog's cancelCallback, if one is set, and then dismisses.
 */
package ui.dialog;

import checks.Preconditions;

import callback.Action;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final int which;
    public final BottomSheetDialog dialog;

    public DismissClickListener(BottomSheetDialog bottomSheetDialog, int index) {
        this.which = index;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        BottomSheetDialog bottomSheetDialog = this.dialog;
        switch (this.which) {
            case 0:
                Preconditions.checkNotNull(bottomSheetDialog, "this$0");
                bottomSheetDialog.dismiss();
                return;
            default:
                Preconditions.checkNotNull(bottomSheetDialog, "this$0");
                // Read at click time, so a callback assigned after construction still runs. It
                // runs before dismiss, while the dialog is still showing.
                Action action = bottomSheetDialog.cancelCallback;
                if (action != null) {
                    action.call();
                }
                bottomSheetDialog.dismiss();
                return;
        }
    }
}
