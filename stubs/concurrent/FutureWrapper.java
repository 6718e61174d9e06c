// Stand-in for WorkManager's running-work record: the future of the work's outcome.
package concurrent;

import java.util.concurrent.Future;

public class FutureWrapper {
    public final Future future;

    public FutureWrapper(Future future) {
        this.future = future;
    }
}
