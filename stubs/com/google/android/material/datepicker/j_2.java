// Stand-in for Material's click listeners (obfuscated form, one class for several). Kind 4: a tap
// outside a BottomSheetDialog's sheet cancels the dialog when it may be cancelled that way.
package com.google.android.material.datepicker;

import android.view.View;

import ui.dialog.BottomSheetDialog;

public final class j_2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public j_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        BottomSheetDialog dialog = (BottomSheetDialog) target;
        if (dialog.cancelable && dialog.isShowing() && dialog.canceledOnTouchOutside) {
            dialog.cancel();
        }
    }
}
