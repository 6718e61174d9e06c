package popup;

import android.content.Context;
import android.view.View;

import callback.ValueCallback;
import dan.prod.image.R;
import menu.ActionTask;

/**
 * An on/off choice in a popup: "On" passes TRUE to listener and "Off" FALSE (PhotoPageView.d,
 * task kind 22).
 */
public final class PopupMenuHolder {
    public final Context context;
    public final View anchor;
    public ValueCallback listener;

    public PopupMenuHolder(Context context, View anchor) {
        this.context = context;
        this.anchor = anchor;
    }

    public final void show() {
        PopupMenuBuilder popup = new PopupMenuBuilder(context, anchor);
        popup.menu.add(0, R.id.menu_on, 0, "On");
        popup.menu.add(0, R.id.menu_off, 1, "Off");
        popup.itemClickListener = new ActionTask(22, this);
        popup.show();
    }
}
