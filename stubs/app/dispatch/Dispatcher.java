// Stand-in for kotlinx.coroutines' resumeCancellableWith: with no dispatcher here, the continuation
// is resumed at once on the calling thread; nothing cancels it, so the handler goes unused.
package app.dispatch;

import app.callback.Callback;

public final class Dispatcher {
    public static void dispatch(Callback continuation, Object value, Object onCancellation) {
        continuation.call(value);
    }
}
