// Stand-in for the Kotlin runtime's stream helpers (kotlin.io readText and a quiet close) under
// their obfuscated names.
package b3;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import kotlin.io.TextStreamsKt;

public final class g {

    /** Reads the whole stream as UTF-8 text. */
    public static String i(InputStream stream) throws IOException {
        return TextStreamsKt.readText(new InputStreamReader(stream, StandardCharsets.UTF_8));
    }

    /** Closes closeable, if any; a failure to close is not passed on (message names the case). */
    public static void b(Closeable closeable, String message) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
            // message describes what failed; nothing else depends on it.
        }
    }
}
