/*
 * Keeps app settings flags and counters and writes them out as a JSON string. The constructor
 * stamps timeVersion with the current time and sets versionCode to 186, and toJson writes all six
 * fields under keys that match their names.
 */
package app.imageedit.model;

import org.json.JSONObject;

public final class EditorSettings {
    public boolean isPro;
    public long timeVersion;
    public int versionCode;
    public boolean openPurchase;
    public int resolution;

    public long saveCount;

    public EditorSettings() {
        this.timeVersion = System.currentTimeMillis();
        this.versionCode = 186;
    }

    public final String toJson() {
        try {
            JSONObject obj = new JSONObject();
            obj.put("isPro", this.isPro);
            obj.put("saveCount", this.saveCount);
            obj.put("resolution", this.resolution);
            obj.put("timeVersion", this.timeVersion);
            obj.put("versionCode", this.versionCode);
            obj.put("openPurchase", this.openPurchase);

            String res = obj.toString();
            return res;
        } catch (Throwable thrown) {
            // Any Throwable raised while building the JSON goes out unchanged through rethrow, so
            // callers see the original exception rather than a wrapper.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so this cast lets a checked
        // exception escape with no throws clause. The RuntimeException return type exists only so
        // callers can write throw.
        throw (T) thrown;
    }
}
