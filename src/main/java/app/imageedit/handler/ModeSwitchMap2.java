package app.imageedit.handler;

import android.widget.EditText;
import android.widget.TextView;

/**
 * End icon of a password field: tapping it shows or hides the password.
 */
public final class ModeSwitchMap2 extends EndIconDelegate {
    public TextView textView;

    public ModeSwitchMap2(InputLayout inputLayout) {
        super(inputLayout);
    }

    @Override
    public void setEditText(EditText editText) {
        this.textView = editText;
    }
}
