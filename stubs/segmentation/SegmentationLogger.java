// Stand-in for ML Kit's segmentation event logger: logged events are kept in memory.
package segmentation;

import java.util.ArrayList;
import java.util.List;

import support.EventHolder;

public final class SegmentationLogger {
    public final List<EventHolder> events = new ArrayList<>();

    public String getVersion() {
        return "UNKNOWN";
    }

    public synchronized void log(EventHolder event, EventName name) {
        events.add(event);
    }
}
