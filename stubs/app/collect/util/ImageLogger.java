// Stand-in for ML Kit's vision logger: logged events are kept in memory.
package app.collect.util;

import client.LibraryVersion;

import tasks.PendingResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ImageLogger {
    public final String libraryName = "vision-common";
    // When each event type was last logged.
    public final HashMap<EventType, Long> lastLogTimes = new HashMap<>();
    public final PendingResult versionResult = new PendingResult();
    public final List<Object> events = new ArrayList<>();

    public ImageLogger(LoggerOptions options) {
        versionResult.trySetResult(LibraryVersion.INSTANCE.getVersion(libraryName));
    }

    public synchronized void log(Object event, String version) {
        events.add(event);
    }
}
