package app.imageedit.handler;

import android.view.View;

/**
 * Kind 0: focus moved on the clear-text field or its icon, so the icon shows only while there is
 * focused text.
 */
public final class FocusDispatcher implements View.OnFocusChangeListener {
    public final Object target;
    public final int kind;

    public FocusDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        ClearTextEndIconDelegate delegate = (ClearTextEndIconDelegate) this.target;
        delegate.animateVisibility(delegate.hasFocusedText());
    }
}
