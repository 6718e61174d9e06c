package app.imageedit.handler;

import android.view.View;
import android.widget.EditText;

/**
 * What a text field's end icon shows and does. host and layout are the end part that holds the
 * icon; subclasses override the parts they use.
 */
public abstract class EndIconDelegate {
    public final InputLayout host;
    public final InputLayout layout;
    public final View iconView;

    public EndIconDelegate(InputLayout inputLayout) {
        this.host = inputLayout;
        this.layout = inputLayout;
        this.iconView = inputLayout.endIconView;
    }

    public void initialize() {
    }

    public int getContentDescriptionRes() {
        return 0;
    }

    public int getIconDrawableRes() {
        return 0;
    }

    public View.OnFocusChangeListener getEndIconFocusListener() {
        return null;
    }

    public View.OnClickListener getEndIconClickListener() {
        return null;
    }

    public View.OnFocusChangeListener getEditTextFocusListener() {
        return null;
    }

    public void setEditText(EditText editText) {
    }

    public void onVisibilityChanged(boolean visible) {
    }

    public void setupAnimators() {
    }

    public void postEditTextRunnable() {
    }

    /**
     * Redraws the icon for its current state (checked, focused...).
     */
    public final void refreshState() {
        this.iconView.refreshDrawableState();
    }
}
