// Stand-in for the Mobile Ads SDK's timing reporter: timings are kept in memory.
package analytics;

import java.util.ArrayList;
import java.util.List;

public final class AnalyticsController {
    public final Logger logger = new Logger();

    public static final class Logger {
        public final List<long[]> durations = new ArrayList<>();
        public final List<String> details = new ArrayList<>();

        public synchronized void logDuration(int eventId, long durationMs) {
            durations.add(new long[]{eventId, durationMs});
        }

        public synchronized void logEvent(int eventId, long durationMs, Object a, Object b, String detail) {
            durations.add(new long[]{eventId, durationMs});
            details.add(detail);
        }
    }
}
