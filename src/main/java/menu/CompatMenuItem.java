package menu;

import android.view.MenuItem;

/**
 * A menu item from the app's own menus, which the editor wraps before handing it to the platform.
 */
public interface CompatMenuItem extends MenuItem {
}
