// Stand-in for Kotlin's coroutine intrinsics (createCoroutineUnintercepted, intercepted): nothing
// intercepts here, so a coroutine runs on the thread that resumes it.
package app.contexts;

import app.animation.Request;
import app.callback.Callback;

public final class ChainBuilder {
    /** The continuation as its dispatcher would resume it: itself. */
    public static <T> T intercept(T continuation) {
        return continuation;
    }

    /** A coroutine not yet started: resuming it runs request on receiver, then completion. */
    public static Callback chain(Request request, Object receiver, Callback completion) {
        return resumed -> completion.call(request.invoke(receiver, completion));
    }
}
