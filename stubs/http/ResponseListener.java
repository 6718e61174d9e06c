// Stand-in for the measurement SDK's HTTP response listener.
package http;

import java.io.IOException;
import java.util.Map;

public interface ResponseListener {
    void onResponse(String url, int httpStatusCode, IOException error, byte[] body, Map headers);
}
