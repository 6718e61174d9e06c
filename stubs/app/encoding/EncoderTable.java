// Stand-in for Firebase encoders' EncoderConfig: the encoder registered for each value class.
package app.encoding;

import java.util.HashMap;
import java.util.Map;

public final class EncoderTable {
    public final Map<Class<?>, Object> encoders = new HashMap<>();

    /** A later encoder for the same class replaces the earlier one. */
    public EncoderTable register(Class<?> type, Object encoder) {
        encoders.put(type, encoder);
        return this;
    }
}
