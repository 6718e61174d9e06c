package menu;

import app.imageedit.listener.MenuHolder;

/**
 * Told when a menu closes or a submenu opens.
 */
public interface MenuCallback {

    void onCloseMenu(MenuHolder menu, boolean closing);

    boolean onOpenSubMenu(MenuHolder menu);
}
