// Stand-in for a direct executor (Guava/Play services DirectExecutor): runs the work on the calling
// thread.
package app.executor;

import java.util.concurrent.Executor;

public enum DirectExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable runnable) {
        runnable.run();
    }
}
