// Stand-in for the User Messaging Platform's main-thread handler.
package W1;

import android.os.Handler;
import android.os.Looper;

public final class u_2 {
    public static final Handler a = new Handler(Looper.getMainLooper());
}
