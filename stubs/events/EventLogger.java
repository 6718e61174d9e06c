// Stand-in for the Mobile Ads SDK's CSI event logger: logged events are kept in memory.
package events;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public final class EventLogger {
    public static final List<Pair[]> events = new ArrayList<>();

    public static synchronized void log(Object client, String name, Pair[] params) {
        Pair[] event = new Pair[params.length + 1];
        event[0] = new Pair<>("action", name);
        System.arraycopy(params, 0, event, 1, params.length);
        events.add(event);
    }
}
