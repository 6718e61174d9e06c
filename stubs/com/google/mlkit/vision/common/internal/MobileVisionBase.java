// Stand-in for ML Kit's detector base: x is closed, y runs the detections, z cancels them, A is
// the executor they run on.
package com.google.mlkit.vision.common.internal;

import tasks.PendingResult;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class MobileVisionBase {
    public final AtomicBoolean x = new AtomicBoolean();
    public final TaskQueue y = new TaskQueue();
    public final CancelSource z = new CancelSource();
    public final Executor A;

    public MobileVisionBase(Executor executor) {
        this.A = executor;
    }

    public void close() {
        x.set(true);
    }

    public static final class TaskQueue {
        // Runs the work at once, on the calling thread, and hands back its outcome.
        public PendingResult b(Executor executor, Callable<?> work, Object cancelToken) {
            PendingResult result = new PendingResult();
            try {
                result.trySetResult(work.call());
            } catch (Exception e) {
                result.trySetException(e);
            }
            return result;
        }
    }

    // No detection is ever cancelled, so the token y stays null.
    public static final class CancelSource {
        public Object y;
    }
}
