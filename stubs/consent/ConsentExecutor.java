// Stand-in for the User Messaging Platform's executor: work runs on the main thread, later.
package consent;

import java.util.concurrent.Executor;

public final class ConsentExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        MainThread.handler.post(command);
    }
}
