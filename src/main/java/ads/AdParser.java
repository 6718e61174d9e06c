/*
 * Turns one request plus its JSON data into an AdRecord.
 */
package ads;

import ads.AdRequest;

import org.json.JSONException;
import org.json.JSONObject;

public interface AdParser {

    AdRecord parse(AdRequest request, JSONObject data) throws JSONException;
}
