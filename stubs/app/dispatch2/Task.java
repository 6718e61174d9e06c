// Stand-in for Play services' task implementation as an await reads it: its outcome, its cancelled
// flag and the queue of completion listeners, which run on their executors once it completes.
package app.dispatch2;

import java.util.ArrayDeque;

import tasks.CompleteListener;
import tasks.PendingResult;

public class Task extends PendingResult {
    public boolean cancelled;
    public final Listeners listeners = new Listeners();

    /** The completion listeners not yet run. */
    public static final class Listeners {
        private final ArrayDeque<TaskListener> queue = new ArrayDeque<>();

        public synchronized void addListener(TaskListener listener) {
            queue.add(listener);
        }

        synchronized TaskListener next() {
            return queue.poll();
        }
    }

    @Override
    public boolean isCanceled() {
        return cancelled;
    }

    @Override
    public boolean trySetResult(Object value) {
        boolean set = super.trySetResult(value);
        dispatchComplete();
        return set;
    }

    @Override
    public boolean trySetException(Exception error) {
        boolean set = super.trySetException(error);
        dispatchComplete();
        return set;
    }

    /** Once the task is complete, runs each waiting listener's callback on its executor. */
    public void dispatchComplete() {
        if (!isComplete()) {
            return;
        }
        for (TaskListener listener = listeners.next(); listener != null; listener = listeners.next()) {
            CompleteListener callback = (CompleteListener) listener.callback;
            listener.executor.execute(() -> callback.onComplete(this));
        }
    }
}
