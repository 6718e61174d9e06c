// Stand-in for the measurement SDK's network callback.
package measurement;

import java.io.IOException;
import java.util.Map;

public interface NetworkCallback {
    void onResponse(String url, int statusCode, IOException error, byte[] response, Map<Object, Object> headers);
}
