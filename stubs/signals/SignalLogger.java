// Stand-in for the Mobile Ads SDK's shared services: its clock and its error reporter, which keeps
// reported errors in memory.
package signals;

import java.util.ArrayList;
import java.util.List;

public final class SignalLogger {
    public static final SignalLogger instance = new SignalLogger();

    public final Object clock = new Object();
    public final Reporter reporter = new Reporter();

    public static final class Reporter {
        public final List<String> tags = new ArrayList<>();
        public final List<Throwable> errors = new ArrayList<>();

        public synchronized void report(String tag, Throwable error) {
            tags.add(tag);
            errors.add(error);
        }
    }
}
