// Stand-in for Play services' task listener record: the executor a completion callback runs on,
// and the callback.
package app.dispatch2;

import java.util.concurrent.Executor;

public class TaskListener {
    public final Executor executor;
    public final Object callback;

    public TaskListener(Executor executor, Object callback) {
        this.executor = executor;
        this.callback = callback;
    }
}
