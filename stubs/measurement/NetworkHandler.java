// Stand-in for the measurement SDK's upload response handler: the last response is kept.
package measurement;

import java.io.IOException;
import java.util.Map;

public final class NetworkHandler {
    public int lastStatusCode;
    public IOException lastError;

    public void onResponse(String url, int httpStatusCode, IOException error, byte[] body, Map headers) {
        lastStatusCode = httpStatusCode;
        lastError = error;
    }
}
