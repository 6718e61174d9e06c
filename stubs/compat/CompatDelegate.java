// Stand-in for AndroidX AppCompatDelegate: its context and window.
package compat;

import android.content.Context;
import android.view.Window;

public class CompatDelegate {
    public final Context context;
    public final Window window;

    public CompatDelegate(Context context, Window window) {
        this.context = context;
        this.window = window;
    }

    // closes the action menu (there is no action bar here)
    public void closeActionMenu(Object menu) {
    }
}
