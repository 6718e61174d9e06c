package listener;

import android.content.Context;

import com.android.internal.view.menu.ActionMenuItem;

import menu.CompatMenuItem;

/**
 * Platform menu item standing for one of the app's compat items: same group, id, order, title
 * and icon.
 */
public final class ResetClickListener extends ActionMenuItem {
    public final CompatMenuItem item;

    public ResetClickListener(Context context, CompatMenuItem item) {
        super(context, item.getGroupId(), item.getItemId(), 0, item.getOrder(), item.getTitle());
        this.item = item;
        setIcon(item.getIcon());
        setEnabled(item.isEnabled());
        setVisible(item.isVisible());
    }
}
