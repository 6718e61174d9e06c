// Stand-in for AndroidX AccessibilityManagerCompat: the recommended timeout for UI content flags.
package app.accessibility;

import android.view.accessibility.AccessibilityManager;

public final class AccessibilityCompat {
    public static int getRecommendedTimeout(AccessibilityManager manager, int uiContentFlags) {
        return manager.getRecommendedTimeoutMillis(0, uiContentFlags);
    }
}
