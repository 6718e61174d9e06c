package base;

import android.app.Dialog;
import android.content.Context;

/**
 * A themed dialog. getDelegate hands back the dialog itself, which takes the window feature
 * requests.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public final Dialog getDelegate() {
        return this;
    }
}
