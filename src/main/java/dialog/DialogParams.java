/*
 * The fields are filled one by one after construction. Only the context and the inflater are set
 * up front, and the inflater comes from the same context.
 */
package dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;

import keys.KeyHandler;

/** What a dialog is to show, gathered before ToolBinder.buildDialog makes it. */
public final class DialogParams {
    public final Context context;
    public final LayoutInflater inflater;
    public View customTitleView;
    public CharSequence title;
    public Drawable icon;
    public ListAdapter adapter;
    /**
     * When true, a tap on a list item leaves the dialog open.
     */
    public boolean singleChoice;
    /**
     * -1 means that no item is checked.
     */
    public int checkedItem = -1;
    public DialogInterface.OnClickListener clickListener;
    public KeyHandler keyListener;

    public DialogParams(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }
}
