// Stand-in for kotlinx.coroutines' cancellable continuation (CancellableContinuationImpl): it waits
// for the value it is resumed with; getResult blocks until then.
package app.coroutines;

import java.util.concurrent.CountDownLatch;

public class CancellableContinuation {
    public final int mode;
    public final Object delegate;
    private final CountDownLatch done = new CountDownLatch(1);
    private Object result;

    public CancellableContinuation(int mode, Object delegate) {
        this.mode = mode;
        this.delegate = delegate;
    }

    public void initCancellability() {
    }

    public void resumeWith(Object value) {
        result = value;
        done.countDown();
    }

    // Cancelling resumes the waiter with a failure.
    public void cancel(Throwable cause) {
        resumeWith(kotlin.ResultKt.createFailure(cause != null ? cause : new java.util.concurrent.CancellationException()));
    }

    public Object getResult() throws InterruptedException {
        done.await();
        return result;
    }
}
