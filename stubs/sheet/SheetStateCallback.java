// Stand-in for Material's BottomSheetDialog state callback: a hidden sheet cancels its dialog.
package sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import ui.dialog.BottomSheetDialog;

public final class SheetStateCallback extends BottomSheetBehavior.Callback {
    public final BottomSheetDialog dialog;

    public SheetStateCallback(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onStateChanged(View sheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            dialog.cancel();
        }
    }
}
