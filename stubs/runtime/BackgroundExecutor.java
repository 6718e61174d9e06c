// Stand-in for ML Kit's background task executor (MLTaskExecutor); the work goes to the app's
// background pool, executor.TaskExecutor.executor.
package runtime;

import java.util.concurrent.Executor;

public enum BackgroundExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable runnable) {
        executor.TaskExecutor.executor.execute(runnable);
    }
}
