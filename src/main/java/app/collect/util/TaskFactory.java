/*
 * Builds PendingResult tasks that are finished at creation, holding either a result or an
 * exception.
 */
package app.collect.util;

import tasks.PendingResult;

/**
 * Tasks that are already complete.
 */
public final class TaskFactory {

    public static PendingResult forResult(Object result) {
        PendingResult task = new PendingResult();
        // The task is completed before it is returned, so callers only ever see it finished.
        task.trySetResult(result);
        return task;
    }

    public static PendingResult forException(Exception error) {
        PendingResult task = new PendingResult();
        task.trySetException(error);
        return task;
    }
}
