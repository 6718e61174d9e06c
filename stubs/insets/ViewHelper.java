// Stand-in for AndroidX ViewCompat's per-view registry.
package insets;

import java.util.WeakHashMap;

public final class ViewHelper {
    public static final WeakHashMap registry = new WeakHashMap();
}
