// Stand-in for Cronet-style net log entries: writes its parameters as JSON.
package support;

import android.util.JsonWriter;

import java.io.IOException;

public interface JsonWritable {
    void writeJson(JsonWriter writer) throws IOException;
}
