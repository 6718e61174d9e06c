package app.animation;

import app.collect.util.ViewUtils;
import app.imageedit.binding.BaseSnackbar;

/**
 * Forgets the snackbar that ViewUtils remembers once it has been dismissed.
 */
public class SnackbarCallback {

    public void onDismissed(BaseSnackbar snackbar, int event) {
        if (ViewUtils.currentSnackbar == snackbar) {
            ViewUtils.currentSnackbar = null;
        }
    }
}
