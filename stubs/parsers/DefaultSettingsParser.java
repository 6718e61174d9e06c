// Stand-in for Firebase Crashlytics' default settings transform: the JSON is ignored and the
// settings hold for the default hour.
package parsers;

import ads.AdRecord;
import ads.ValueFormatter;
import core.SettingsContext;

import org.json.JSONObject;

public class DefaultSettingsParser implements ValueFormatter {
    public DefaultSettingsParser(int kind) {
    }

    @Override
    public AdRecord parse(Object context, JSONObject json) {
        return expiring((SettingsContext) context, 3600);
    }

    // A record whose timestamp is when the settings expire.
    static AdRecord expiring(SettingsContext context, int seconds) {
        return new AdRecord(context.currentTimeMillis() + seconds * 1000L, null, null, 0, 0, seconds);
    }
}
