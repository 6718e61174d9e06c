// Stand-in for AndroidX emoji2's input connection of an edit text: passes everything to the
// editor's own connection.
package emoji;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

public final class InputConnectionWrapper extends android.view.inputmethod.InputConnectionWrapper {
    public final EditText editText;
    public final EditorInfo editorInfo;

    public InputConnectionWrapper(EditText editText, InputConnection target, EditorInfo editorInfo) {
        super(target, false);
        this.editText = editText;
        this.editorInfo = editorInfo;
    }
}
