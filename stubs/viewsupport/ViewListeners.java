// Stand-in for AndroidX ViewCompat.setOnApplyWindowInsetsListener: the listener sees each change
// of the view's insets and the view keeps them unchanged.
package viewsupport;

import android.view.View;

public final class ViewListeners {
    public static void setApplyListener(View view, J.p_2 listener) {
        if (listener == null) {
            view.setOnApplyWindowInsetsListener(null);
            return;
        }
        view.setOnApplyWindowInsetsListener((v, insets) -> {
            listener.l(v, new J.t0_2());
            return insets;
        });
    }
}
