// Stand-in for kotlinx.coroutines' scope job factory (SupervisorJob in a CoroutineScope): the job of
// a scope on the given context.
package app.coroutines;

import app.scheduler.CoroutineContext;
import app.scopes.Job;

public final class Launcher {

    public static Job launch(CoroutineContext context) {
        return new Job() {
        };
    }
}
