// Stand-in for the net log's entry parameters: writes them as JSON.
package netlog;

import android.util.JsonWriter;

import java.io.IOException;

public interface JsonPayload {
    void writeJson(JsonWriter writer) throws IOException;
}
