package app.collect.util;

import android.os.Build;
import android.view.View;
import android.view.Window;

/**
 * Window layout helpers.
 */
public final class WindowHelper {

    /**
     * Whether the window's content keeps clear of the system bars (true) or is laid out under them
     * (false).
     */
    public static void setFitsSystemWindows(Window window, boolean fits) {
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(fits);
            return;
        }
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        int layoutFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        decor.setSystemUiVisibility(fits ? flags & ~layoutFlags : flags | layoutFlags);
    }
}
