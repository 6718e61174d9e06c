// Stand-in for Firebase Crashlytics' metadata store (obfuscated form): g(session, keys, internal)
// writes a session's keys; here they are kept in memory.
package d3;

import java.util.HashMap;
import java.util.Map;

public final class g {
    public final HashMap<String, Map> written = new HashMap<>();

    public void g(String sessionId, Map keys, boolean internal) {
        written.put(internal ? sessionId + "/internal" : sessionId, keys);
    }
}
