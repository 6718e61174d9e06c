// Stand-in for AndroidX AppCompatDelegateImpl as the menu callbacks see it: its panels, window and
// whether it has an action bar or was destroyed.
package compat;

import android.view.Menu;
import android.view.Window;

public class ActivityDelegate {
    public PanelState[] panels;
    public boolean hasActionBar;
    public boolean destroyed;
    public Window window;

    public ActivityDelegate(Window window) {
        this.window = window;
    }

    // Tells the window's callback that the panel's menu closed.
    public void callOnPanelClosed(int featureId, PanelState panel, Object menu) {
        Window.Callback callback = window == null ? null : window.getCallback();
        if (callback != null && !destroyed && menu instanceof Menu) {
            callback.onPanelClosed(featureId, (Menu) menu);
        }
    }

    public void closePanel(PanelState panel, boolean closeAll) {
        if (panel.isOpen) {
            panel.isOpen = false;
            callOnPanelClosed(panel.featureId, panel, panel.menu);
        }
    }
}
