package dan.prod.image;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import executor.TaskExecutor;
import java.time.Duration;
import java.util.concurrent.ThreadPoolExecutor;

/** Shared by the screen tests: lets the main looper and the app's background executor run out. */
final class Settle {

    /**
     * Runs the main looper's tasks that fall due within the next ms milliseconds (a splash delay, an
     * animation), not the far ones (an ad retry), and waits until the background executor is idle.
     * The clock moves only while the executor is idle, so a delayed post from a background task
     * (StartActivity's one-second splash) is queued before the clock passes its time.
     */
    static void settle(long ms) throws InterruptedException {
        ThreadPoolExecutor pool = (ThreadPoolExecutor) TaskExecutor.executor;
        long until = SystemClock.uptimeMillis() + ms;
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (idle(pool)) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(0, until - SystemClock.uptimeMillis())));
                if (idle(pool)) return;
            }
            Thread.sleep(25);
        }
        // A task still running after 5 s: let the main looper's part run anyway.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(0, until - SystemClock.uptimeMillis())));
    }

    /**
     * No task queued or running. A worker that is starting or has just taken a task is not yet
     * counted as active, but it is not parked (WAITING) either.
     */
    private static boolean idle(ThreadPoolExecutor pool) {
        if (pool.getActiveCount() > 0 || !pool.getQueue().isEmpty()) return false;
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().equals("TaskExecutor") && t.getState() != Thread.State.WAITING) return false;
        }
        return true;
    }
}
