// Stand-in for kotlinx.coroutines' dispatchers (Dispatchers.Default as a context).
package app.coroutines;

import app.scheduler.CoroutineContext;

public final class Dispatchers {
    public static final CoroutineContext CONTEXT = new CoroutineContext() {
    };
}
