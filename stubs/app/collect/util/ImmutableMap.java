// Stand-in for Guava's ImmutableMap (its key and entry sets are the shaded classes beside it).
package app.collect.util;

import java.util.AbstractMap;

public abstract class ImmutableMap extends AbstractMap {
}
