/*
 * Gets a Task's outcome for a coroutine caller. A finished task at once yields its result, or
 * throws its exception or a CancellationException. For an unfinished task, a listener holding a
 * cancellable continuation is registered, and that continuation's getResult is returned.
 */
package app.collect.util;

import java.util.concurrent.CancellationException;

import app.contexts.ChainBuilder;
import app.continuation.Continuation;
import app.coroutines.CancellableContinuation;
import app.dispatch.MultiDispatcher;
import app.dispatch2.Task;
import app.dispatch2.TaskListener;
import app.executor.DirectExecutor;

public abstract class TaskAwaiter {

    public static final Object awaitTask(Task task, Continuation continuation) {
        try {
            if (task.isComplete()) {
                // The stored exception wins over the cancelled flag, which in turn wins over the
                // result.
                Exception e = task.getException();
                if (e != null) {
                    throw e;
                } else if (task.cancelled) {
                    throw new CancellationException("Task " + task + " was cancelled normally.");
                } else {
                    return task.getResult();
                }
            } else {
                // The caller's continuation is intercepted first, then wrapped, and cancellability
                // is set up before the listener is registered.
                CancellableContinuation cancellableContinuation = new CancellableContinuation(1, ChainBuilder.intercept(continuation));
                cancellableContinuation.initCancellability();

                DirectExecutor executor = DirectExecutor.INSTANCE;

                MultiDispatcher callback = new MultiDispatcher(17, cancellableContinuation);

                TaskListener taskListener = new TaskListener(executor, callback);

                task.listeners.addListener(taskListener);

                task.dispatchComplete();

                return cancellableContinuation.getResult();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring checked exceptions
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to an inferred type parameter lets checked exceptions escape without a throws
        // clause; it never returns, and the RuntimeException return type only lets callers write
        // throw rethrow(...).
        throw (T) thrown;
    }
}
