/*
 * Snackbar variant that also keeps the system accessibility manager, looked up once at
 * construction from the parent view group's context.
 */
package app.imageedit.binding;

import android.content.Context;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.snackbar.SnackbarContentLayout;

public final class AccessibleSnackbar extends BaseSnackbar {
    public static final int[] ATTRS = {2130969512, 2130969514};
    public boolean accessibilityEnabled;
    public final AccessibilityManager accessibilityManager;

    public AccessibleSnackbar(Context context, ViewGroup viewGroup, SnackbarContentLayout snackbarContentLayout, SnackbarContentLayout snackbarContentLayout2) {
        super(context, viewGroup, snackbarContentLayout, snackbarContentLayout2);
        // The lookup uses viewGroup's context, not the context argument; accessibilityEnabled
        // keeps its default false in this constructor.
        this.accessibilityManager = (AccessibilityManager) viewGroup.getContext().getSystemService("accessibility");
    }
}
