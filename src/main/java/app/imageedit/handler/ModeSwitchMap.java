package app.imageedit.handler;

import android.widget.AutoCompleteTextView;
import android.widget.EditText;

/**
 * End icon of a drop-down field: tapping it opens or closes the suggestion list. enabled is false
 * while a tap should only close the list; kotlinUpdate is when the list last closed by touch.
 */
public final class ModeSwitchMap extends EndIconDelegate {
    public AutoCompleteTextView textView;
    public boolean enabled = true;
    public long kotlinUpdate = Long.MAX_VALUE;

    public ModeSwitchMap(InputLayout inputLayout) {
        super(inputLayout);
    }

    @Override
    public void setEditText(EditText editText) {
        if (editText instanceof AutoCompleteTextView) {
            this.textView = (AutoCompleteTextView) editText;
        }
    }

    /**
     * Shows the list when it is closed and enabled; otherwise closes it.
     */
    public void update() {
        AutoCompleteTextView view = this.textView;
        if (view == null) {
            return;
        }
        if (this.enabled && !view.isPopupShowing()) {
            view.requestFocus();
            view.showDropDown();
        } else {
            view.dismissDropDown();
        }
        refreshState();
    }

    public void perform() {
        update();
    }
}
