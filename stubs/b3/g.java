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

    /** Closes closeable, if any; a failure to close is dropped (message says which close it was). */
    public static void b(Closeable closeable, String message) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
            // Nothing to do: the read is over either way.
        }
    }
}
