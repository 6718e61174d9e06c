// Stand-in for AndroidX appcompat's list menu presenter view: current is the item shown, listener
// hears the menu's mode changes.
package widget;

import app.imageedit.listener.ModeSwitchMap2;

public class MenuView {
    public Object current;
    public ModeSwitchMap2 listener;
}
