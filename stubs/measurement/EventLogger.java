// Stand-in for the measurement SDK's event logger: logged events are kept in memory.
package measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class EventLogger {
    public final Object service;
    public final List<Bundle> events = new ArrayList<>();

    public EventLogger(Object service) {
        this.service = service;
    }

    // Keeps the event as a bundle of its name, origin, time and parameters.
    public synchronized void logEvent(String origin, String name, Bundle params, boolean checkParams, boolean notify, long timestampMillis) {
        Bundle event = new Bundle();
        event.putString("origin", origin);
        event.putString("name", name);
        event.putLong("timestampInMillis", timestampMillis);
        event.putBundle("params", params);
        events.add(event);
    }
}
