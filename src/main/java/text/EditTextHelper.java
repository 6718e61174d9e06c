package text;

import android.widget.EditText;

/**
 * Emoji support for one edit text. impl carries the emoji processing state once emoji support is
 * set up; until then it is null and the edit text works without it.
 */
public final class EditTextHelper {
    public final EditText editText;
    public Object impl;

    public EditTextHelper(EditText editText) {
        this.editText = editText;
    }
}
