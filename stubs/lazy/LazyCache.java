// Stand-in for ML Kit's lazy instance map (LazyInstanceMap): get makes the value for a key on first
// use and then hands out the same one. Kind 1 makes vision loggers from their options.
package lazy;

import java.util.HashMap;

import app.collect.util.ImageLogger;
import app.collect.util.LoggerOptions;

public class LazyCache {
    public final int kind;
    private final HashMap<Object, Object> values = new HashMap<>();

    public LazyCache(int kind) {
        this.kind = kind;
    }

    public synchronized Object get(Object key) {
        Object value = values.get(key);
        if (value == null) {
            value = new ImageLogger((LoggerOptions) key);
            values.put(key, value);
        }
        return value;
    }
}
