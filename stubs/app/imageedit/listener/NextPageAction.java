// Stand-in for AndroidX appcompat's menu item (MenuItemImpl) as the menu hover listener names it;
// the menu's delayed step reads it as the platform MenuItem it is.
package app.imageedit.listener;

import android.view.MenuItem;

public abstract class NextPageAction implements MenuItem {
}
