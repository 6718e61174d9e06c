// Stand-in for Play services' task executors (TaskExecutors): immediate runs on the completing
// thread.
package tasks;

import java.util.concurrent.Executor;

public final class ExecutorHolder {
    public static final Executor immediate = Runnable::run;
}
