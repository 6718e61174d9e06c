// Stand-in for ML Kit's segmenter registry: one model per options, and the executor to run on.
package segmenter;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

public final class SegmenterRegistry {
    public final Cache cache = new Cache();
    public final ExecutorSource executors = new ExecutorSource();

    public static final class Cache {
        private final Map<Object, SegmenterTask> tasks = new HashMap<>();

        public synchronized SegmenterTask get(Object options) {
            return tasks.computeIfAbsent(options, key -> new SegmenterTask());
        }
    }

    public static final class ExecutorSource {
        // Work runs on the calling thread.
        public final Supplier<Executor> provider = () -> Runnable::run;
    }
}
