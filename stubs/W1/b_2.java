// Stand-in for the User Messaging Platform's component: B provides the consent form manager.
package W1;

import android.content.Context;

public final class b_2 {
    private static b_2 instance;

    public final K3.c_2 y;
    public final H_2 z = new H_2(null);
    public final H_2 A = new H_2(null);
    public final H_2 C = new H_2(null);
    public final d E = new d();
    public final H_2 B;

    private b_2(Context context) {
        y = new K3.c_2(0, context);
        B = new H_2(new i_2(new H_2(new c_2(this))));
    }

    public static synchronized b_2 c(Context context) {
        if (instance == null) {
            instance = new b_2(context.getApplicationContext());
        }
        return instance;
    }
}
