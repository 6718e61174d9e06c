package executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's two places to run work: executor on background threads, mainHandler on the main
 * thread. BACKGROUND is the same background pool as an Executor instance.
 */
public final class TaskExecutor implements Executor {
    public static final int DEFAULT_VALUE = 0;

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    // Decoding, pixel work and saving; daemon threads, so a pending task never keeps the process up.
    public static final ExecutorService executor = Executors.newFixedThreadPool(4, runnable -> {
        Thread thread = new Thread(runnable, "TaskExecutor");
        thread.setDaemon(true);
        return thread;
    });

    public static final ExecutorService backgroundExecutor = executor;

    public static final TaskExecutor BACKGROUND = new TaskExecutor();

    @Override
    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    /** Runs runnable on the main thread after delayMillis. */
    public static void postDelayed(Runnable runnable, long delayMillis) {
        mainHandler.postDelayed(runnable, delayMillis);
    }

    /** Runs runnable on the main thread after delayMillis. */
    public static void schedule(Runnable runnable, long delayMillis) {
        postDelayed(runnable, delayMillis);
    }
}
