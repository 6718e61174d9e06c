// Stand-in for AndroidX core's accessibility-delegate setter (ViewCompat.setAccessibilityDelegate).
package util;

import android.view.View;

public final class ViewUtils {

    public static void setAccessibilityDelegate(View view, View.AccessibilityDelegate delegate) {
        view.setAccessibilityDelegate(delegate);
    }
}
