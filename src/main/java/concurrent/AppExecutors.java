package concurrent;

import java.util.concurrent.ExecutorService;

import executor.TaskExecutor;

/** The app's background pool under the name the pattern renderer uses. */
public final class AppExecutors {
    public static final ExecutorService background = TaskExecutor.executor;
}
