// Stand-in for the measurement SDK's network response callback.
package measurement;

import java.io.IOException;
import java.util.Map;

public interface ResponseCallback {
    void onResponse(String url, int httpStatusCode, IOException error, byte[] body, Map headers);
}
