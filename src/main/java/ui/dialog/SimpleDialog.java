/*
 * Bare Dialog that only holds an EditValueDispatcher reference, which callers assign.
 */
package ui.dialog;

import app.photo.action2.EditValueDispatcher;

import android.app.Dialog;
import android.content.Context;

public final class SimpleDialog extends Dialog {
    public EditValueDispatcher dialogHelper;

    public SimpleDialog(Context context) {
        super(context);
    }
}
