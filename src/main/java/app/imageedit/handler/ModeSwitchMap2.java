package app.imageedit.handler;

import android.widget.EditText;

/**
 * End icon of a password field: tapping it shows or hides the password.
 */
public final class ModeSwitchMap2 extends EndIconDelegate {
    public EditText textView;

    public ModeSwitchMap2(InputLayout inputLayout) {
        super(inputLayout);
    }

    @Override
    public void setEditText(EditText editText) {
        this.textView = editText;
    }
}
