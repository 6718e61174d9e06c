// Stand-in for the net log's JSON helper: writes a map's entries into the open object.
package support;

import android.util.JsonWriter;

import java.io.IOException;
import java.util.Map;

public final class JsonHelper {
    public static void writeMap(JsonWriter writer, Map<?, ?> map) throws IOException {
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            writer.name(String.valueOf(entry.getKey()));
            Object value = entry.getValue();
            if (value == null) {
                writer.nullValue();
            } else if (value instanceof Number) {
                writer.value((Number) value);
            } else if (value instanceof Boolean) {
                writer.value((Boolean) value);
            } else {
                writer.value(String.valueOf(value));
            }
        }
    }
}
