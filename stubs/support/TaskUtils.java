// Stand-in for Play services' Tasks helpers.
package support;

import tasks.PendingResult;

import java.util.List;

public final class TaskUtils {
    public static PendingResult forResult(Object value) {
        PendingResult result = new PendingResult();
        result.trySetResult(value);
        return result;
    }

    // Completes (with null) once every task has; fails with the first failure seen.
    public static PendingResult whenAll(List<?> tasks) {
        PendingResult all = new PendingResult();
        int[] left = {tasks.size()};
        if (left[0] == 0) {
            all.trySetResult(null);
        }
        for (Object item : tasks) {
            PendingResult task = (PendingResult) item;
            task.addSuccessListener(value -> {
                synchronized (left) {
                    if (--left[0] == 0) {
                        all.trySetResult(null);
                    }
                }
            });
            task.addFailureListener(all::trySetException);
        }
        return all;
    }
}
