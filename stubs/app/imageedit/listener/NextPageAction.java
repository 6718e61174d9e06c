// Stand-in for AndroidX appcompat's menu item (MenuItemImpl) as the menu hover listener names it;
// the code only hands it on.
package app.imageedit.listener;

public class NextPageAction {
}
