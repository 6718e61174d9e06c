// Stand-in for the measurement SDK's event name table: internal names and their public names.
package measurement;

public final class EventNameMapper {
    public static final String[] sourceNames = {"_e", "_f", "_iap", "_s", "_ui", "_v", "_ai", "_err"};
    public static final String[] targetNames = {"user_engagement", "first_open", "in_app_purchase",
            "session_start", "app_remove", "app_update", "app_install", "app_exception"};

    // The name at the same index in targetNames, or null when name is not in sourceNames.
    public static String mapName(String name, String[] sourceNames, String[] targetNames) {
        for (int i = 0; i < Math.min(sourceNames.length, targetNames.length); i++) {
            if (sourceNames[i].equals(name)) {
                return targetNames[i];
            }
        }
        return null;
    }
}
