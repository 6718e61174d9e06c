/*
 * Lets accessibility services dismiss a bottom sheet by cancelling its dialog, but only while the
 * dialog's cancelable flag is set; the flag is read on every call, so a change applies the next
 * time node info is built or an action arrives.
 */
package binding;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import ui.dialog.BottomSheetDialog;

/**
 * Kind 2: accessibility for a bottom sheet's container. While the sheet is cancelable it offers
 * a dismiss action, which cancels the dialog.
 */
public final class DebouncedClickListener extends View.AccessibilityDelegate {
    public final int kind;
    public final BottomSheetDialog dialog;

    public DebouncedClickListener(int kind, BottomSheetDialog dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        if (this.dialog.cancelable) {
            info.addAction(AccessibilityNodeInfo.ACTION_DISMISS);
            info.setDismissable(true);
        } else {
            info.setDismissable(false);
        }
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        // When the sheet is not cancelable, a dismiss request is not consumed here and goes to the
        // default handling instead.
        if (action == AccessibilityNodeInfo.ACTION_DISMISS && this.dialog.cancelable) {
            this.dialog.cancel();
            return true;
        }
        return super.performAccessibilityAction(host, action, args);
    }
}
