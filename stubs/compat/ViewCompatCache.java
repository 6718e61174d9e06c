// Stand-in for AndroidX ViewCompat's per-view cache.
package compat;

import java.util.WeakHashMap;

public final class ViewCompatCache {
    public static final WeakHashMap cache = new WeakHashMap();
}
