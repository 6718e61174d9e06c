package menu;

/**
 * Told when a presented menu closes or one of its submenus opens.
 */
public interface MenuPresenterCallback {

    void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuModel menu);
}
