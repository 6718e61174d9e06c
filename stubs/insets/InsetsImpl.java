// Stand-in for AndroidX WindowInsetsCompat.Impl: whether the insets were consumed.
package insets;

import android.view.WindowInsets;

public class InsetsImpl {
    public final WindowInsets insets;

    public InsetsImpl(WindowInsets insets) {
        this.insets = insets;
    }

    public boolean isConsumed() {
        return insets == null || insets.isConsumed();
    }
}
