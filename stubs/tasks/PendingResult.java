// Stand-in for Play services' task (com.google.android.gms.tasks.Task): completed once with a
// result or an exception; listeners run on their executor when it completes, or at once if it
// already has.
package tasks;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class PendingResult implements TaskResult {
    private boolean complete;
    private Object result;
    private Exception exception;
    private final ArrayList<Runnable> listeners = new ArrayList<>();

    /** Told of a failed task's exception. */
    public interface FailureListener {
        void onFailure(Exception exception);
    }

    @Override
    public synchronized boolean isComplete() {
        return complete;
    }

    @Override
    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    @Override
    public synchronized Object getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            // Play services throws its RuntimeExecutionException here, not a plain
            // RuntimeException.
            throw new RuntimeException(exception);
        }
        return result;
    }

    @Override
    public synchronized Exception getException() {
        return exception;
    }

    /** Completes with value; false when already complete. */
    public boolean trySetResult(Object value) {
        return finish(value, null);
    }

    /** Completes with exception; false when already complete. */
    public boolean trySetException(Exception error) {
        // A null error completes the task as a success with a null result here, whereas Play
        // services throws NullPointerException.
        return finish(null, error);
    }

    /** Completes with a null result. */
    public void complete() {
        trySetResult(null);
    }

    public PendingResult addSuccessListener(Executor executor, SuccessHandler listener) {
        return addListener(executor, () -> {
            if (isSuccessful()) {
                listener.onSuccess(getResult());
            }
        });
    }

    /**
     * This and the failure overload run the listener on the completing thread, whereas Play
     * services runs listeners added without an executor on the main thread.
     */
    public PendingResult addSuccessListener(SuccessHandler listener) {
        return addSuccessListener(ExecutorHolder.immediate, listener);
    }

    public PendingResult addFailureListener(Executor executor, FailureListener listener) {
        return addListener(executor, () -> {
            Exception error = getException();
            if (error != null) {
                listener.onFailure(error);
            }
        });
    }

    public PendingResult addFailureListener(FailureListener listener) {
        return addFailureListener(ExecutorHolder.immediate, listener);
    }

    private PendingResult addListener(Executor executor, Runnable listener) {
        Runnable posted = () -> executor.execute(listener);
        synchronized (this) {
            if (!complete) {
                listeners.add(posted);
                return this;
            }
        }
        posted.run();
        return this;
    }

    private boolean finish(Object value, Exception error) {
        ArrayList<Runnable> waiting;
        synchronized (this) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = error;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : waiting) {
            listener.run();
        }
        return true;
    }
}
