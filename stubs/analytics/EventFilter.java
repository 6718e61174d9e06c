// Stand-in for the analytics connector's list of event names that are never forwarded; the
// stand-in excludes none.
package analytics;

import collections.EventNameSet;

public final class EventFilter {
    public static final EventNameSet excludedEvents = new EventNameSet();
}
