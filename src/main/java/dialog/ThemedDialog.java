package dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;

/** A dialog built from DialogParams; its controller holds the title, icon and list. */
public final class ThemedDialog extends Dialog {
    public final DialogController controller;

    public ThemedDialog(Context context, int theme) {
        super(context, resolveTheme(context, theme));
        controller = new DialogController(this);
    }

    /**
     * A full resource id (package byte set) is a theme already; anything else falls back to the
     * context theme's alertDialogTheme.
     */
    public static int resolveTheme(Context context, int theme) {
        if (((theme >>> 24) & 0xFF) >= 1) {
            return theme;
        }
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.alertDialogTheme, value, true);
        return value.resourceId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        controller.installContent();
    }
}
