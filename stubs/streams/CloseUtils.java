// Stand-in for the Kotlin runtime's use-block close (kotlin.io.CloseableKt.closeFinally).
package streams;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class CloseUtils {

    /** Closes closeable; with a cause, a failure to close is added to it as suppressed. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
