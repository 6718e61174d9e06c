// Stand-in for an immutable string set (Guava ImmutableSet) of analytics event names.
package collections;

import java.util.HashSet;

public class EventNameSet extends HashSet<String> {
}
