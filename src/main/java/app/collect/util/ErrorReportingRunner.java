/*
 * Runs a request through an intercepted chain of both callbacks; any throwable is reported to the
 * second callback, then rethrown.
 */
package app.collect.util;

import app.animation.Request;
import app.contexts.ChainBuilder;
import app.dispatch.Dispatcher;
import common.EmptyHandler;
import support.ResultFailure;

public abstract class ErrorReportingRunner {
    public static void runWithErrorCallback(Request request, app.callback.Callback callback, app.callback.Callback callback2) {
        try {
            Dispatcher.dispatch(ChainBuilder.intercept(ChainBuilder.chain(request, callback, callback2)), EmptyHandler.INSTANCE, null);
        } catch (Throwable th) {
            // If this call throws, that exception propagates in place of th.
            callback2.call(ResultFailure.create(th));
            throw th;
        }
    }
}
