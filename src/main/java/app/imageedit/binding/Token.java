package app.imageedit.binding;

/**
 * The handle SnackbarManager keeps for one snackbar, to show or hide it.
 */
public final class Token {
    public final BaseSnackbar snackbar;

    public Token(BaseSnackbar snackbar) {
        this.snackbar = snackbar;
    }

    public void show() {
        this.snackbar.showView();
    }

    public void dismiss(int event) {
        this.snackbar.hideView(event);
    }
}
