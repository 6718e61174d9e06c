// Stand-in for Kotlin's Charsets: the default text encoding.
package encoding;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class TextEncoding {
    public static final Charset DEFAULT = StandardCharsets.UTF_8;
}
