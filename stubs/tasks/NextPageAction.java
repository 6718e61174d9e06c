// Stand-in for Play services' task (com.google.android.gms.tasks.Task) as the in-app update check
// names it: addListener is its success listener.
package tasks;

import java.util.concurrent.Executor;

public class NextPageAction extends PendingResult {

    public NextPageAction addListener(Executor executor, SuccessHandler listener) {
        addSuccessListener(executor, listener);
        return this;
    }
}
