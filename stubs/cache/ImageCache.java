// Stand-in for an image loader's table of pending loads: under lock, each key maps to a list
// whose head is the load itself (CacheEntry) and whose rest are the waiters (DrawableEntry).
package cache;

import java.util.ArrayList;
import java.util.HashMap;

public class ImageCache {
    public final Object lock = new Object();
    public final HashMap<String, ArrayList<Object>> callbacks = new HashMap<>();
}
