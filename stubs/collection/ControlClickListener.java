// Stand-in for AndroidX collection's array map (SimpleArrayMap) under the name the menu-item cache
// gives it.
package collection;

import java.util.HashMap;

public class ControlClickListener extends HashMap<Object, Object> {
}
