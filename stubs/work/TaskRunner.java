// Stand-in for WorkManager's Processor: the running work by spec id, and its listeners. The app
// schedules no work, so nothing is ever started.
package work;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TaskRunner {
    public static final String TAG = "WM-Processor";

    public final Object lock = new Object();
    public final ArrayList<TaskListener> listeners = new ArrayList<>();
    public final Map<String, ScheduledItem> running = new HashMap<>();
    public final List<TaskInput> requested = new ArrayList<>();

    public ScheduledItem getRunning(String workSpecId) {
        return running.get(workSpecId);
    }

    public ScheduledItem removeRunning(String workSpecId) {
        return running.remove(workSpecId);
    }

    // Records the start request; there is no worker to run it.
    public void dispatch(TaskInput input, Object runtimeExtras) {
        synchronized (lock) {
            requested.add(input);
        }
    }
}
