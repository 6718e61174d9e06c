// Stand-in for the measurement SDK's upload response handler: the last response is kept.
package measurement;

import java.io.IOException;
import java.util.Map;

public final class NetworkResponseHandler {
    public int lastStatusCode;
    public IOException lastError;

    public void handleResponse(String url, int statusCode, IOException error, byte[] response, Map headers) {
        lastStatusCode = statusCode;
        lastError = error;
    }
}
