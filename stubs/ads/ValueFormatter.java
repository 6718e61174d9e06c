// Stand-in for Firebase Crashlytics' settings JSON transform.
package ads;

import org.json.JSONException;
import org.json.JSONObject;

public interface ValueFormatter {
    AdRecord parse(Object context, JSONObject json) throws JSONException;
}
