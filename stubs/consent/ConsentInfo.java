// Stand-in for the User Messaging Platform's ConsentInformation: the stored consent state.
package consent;

import android.content.Context;
import android.content.SharedPreferences;

public final class ConsentInfo {
    public final Object lock = new Object();
    public boolean requested;
    public final ConsentCore core;
    public final Storage storage;

    public ConsentInfo(ConsentCore core, Context context) {
        this.core = core;
        this.storage = new Storage(context);
    }

    // Where the consent status is kept ("consent_status"; nothing stored means none needed).
    public static final class Storage {
        public final SharedPreferences preferences;

        public Storage(Context context) {
            preferences = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
        }
    }
}
