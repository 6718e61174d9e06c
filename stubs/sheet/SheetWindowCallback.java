// Stand-in for Material's BottomSheetDialog edge-to-edge callback: follows the dialog's window.
package sheet;

import android.view.View;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetWindowCallback extends BottomSheetBehavior.Callback {
    public Window window;

    public void setWindow(Window window) {
        this.window = window;
    }

    @Override
    public void onStateChanged(View sheet, int newState) {
    }
}
