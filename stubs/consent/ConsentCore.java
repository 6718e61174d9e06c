// Stand-in for the User Messaging Platform's per-process core: consent info and its executor.
package consent;

import android.content.Context;

public final class ConsentCore {
    private static ConsentCore instance;

    public final ConsentInfoProvider infoProvider;
    public final ConsentExecutor executor = new ConsentExecutor();

    private ConsentCore(Context context) {
        infoProvider = new ConsentInfoProvider(new ConsentInfo(this, context));
    }

    public static synchronized ConsentCore of(Context context) {
        if (instance == null) {
            instance = new ConsentCore(context.getApplicationContext());
        }
        return instance;
    }
}
