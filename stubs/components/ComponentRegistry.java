// Stand-in for Firebase's component registry: hands out the crash listener and ML Kit's
// segmenter registry by their class.
package components;

import crash.ErrorListener;

import segmenter.SegmenterRegistry;

import java.util.HashMap;
import java.util.Map;

public final class ComponentRegistry {
    private static final ComponentRegistry INSTANCE = new ComponentRegistry();

    public final Map<Class<?>, Object> components = new HashMap<>();

    private ComponentRegistry() {
        components.put(ErrorListener.class, new ErrorListener());
        components.put(SegmenterRegistry.class, new SegmenterRegistry());
    }

    public static ComponentRegistry getInstance() {
        return INSTANCE;
    }

    public Object get(Class<?> type) {
        return components.get(type);
    }
}
