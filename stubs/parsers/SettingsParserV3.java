// Stand-in for Firebase Crashlytics' settings transform of settings_version 3: the settings hold
// for the JSON's cache_duration.
package parsers;

import ads.AdRecord;
import ads.ValueFormatter;
import core.SettingsContext;

import org.json.JSONObject;

public class SettingsParserV3 implements ValueFormatter {
    public SettingsParserV3(int kind) {
    }

    @Override
    public AdRecord parse(Object context, JSONObject json) {
        return DefaultSettingsParser.expiring((SettingsContext) context, json.optInt("cache_duration", 3600));
    }
}
