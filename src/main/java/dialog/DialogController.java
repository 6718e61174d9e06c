package dialog;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Holds what a ThemedDialog shows: a custom title view or a title and icon, and an optional
 * list with its adapter and checked item. installContent builds the dialog's views from them.
 */
public final class DialogController {
    public final Dialog dialog;
    public View customTitleView;
    public CharSequence title;
    public TextView titleView;
    public Drawable icon;
    public ImageView iconView;
    public ListAdapter adapter;
    public int checkedItem = -1;
    public ListView listView;
    public final int listLayout = android.R.layout.list_content;
    public final int listItemLayout = android.R.layout.select_dialog_item;
    public final int singleChoiceItemLayout = android.R.layout.select_dialog_singlechoice;

    public DialogController(Dialog dialog) {
        this.dialog = dialog;
    }

    public final void installContent() {
        LinearLayout content = new LinearLayout(dialog.getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        if (customTitleView != null) {
            content.addView(customTitleView);
        } else {
            LinearLayout header = new LinearLayout(dialog.getContext());
            iconView = new ImageView(dialog.getContext());
            iconView.setImageDrawable(icon);
            // The icon view shows only when there is an icon.
            iconView.setVisibility(icon != null ? View.VISIBLE : View.GONE);
            titleView = new TextView(dialog.getContext());
            titleView.setText(title);
            header.addView(iconView);
            header.addView(titleView);
            content.addView(header);
        }
        if (listView != null && adapter != null) {
            listView.setAdapter(adapter);
            if (checkedItem > -1) {
                listView.setItemChecked(checkedItem, true);
                listView.setSelection(checkedItem);
            }
            content.addView(listView);
        }
        dialog.setContentView(content);
    }
}
