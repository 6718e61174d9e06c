// Stand-in for the Mobile Ads SDK's signal generator: its config, event client and web view
// retries. Requests collect no signals.
package signals;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class SignalState {
    public final Object config = new Object();
    public final Object eventClient = new Object();
    public final AtomicInteger retryCount = new AtomicInteger();
    public final AtomicBoolean initialized = new AtomicBoolean();

    // Sets up the signal web view; there is none here.
    public void initializeWebView() {
    }

    public Request createRequest(Object config, Object adUnit, String format, Object size, Object extras, int kind,
                                 Object listener, Bundle params, Object targeting) {
        return new Request();
    }

    public static final class Request {
        public final Signals signals = new Signals();
    }

    public static final class Signals {
        // The collected signals: none.
        public Object d() {
            return null;
        }
    }
}
