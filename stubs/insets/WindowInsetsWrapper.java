// Stand-in for AndroidX WindowInsetsCompat: the platform insets behind impl.
package insets;

import android.view.WindowInsets;

import java.util.Objects;

/**
 * Wraps platform insets; topInset gives 0 when none are held, and equality follows the wrapped
 * insets.
 */
public class WindowInsetsWrapper {
    public final InsetsImpl impl;

    public WindowInsetsWrapper(WindowInsets insets) {
        this.impl = new InsetsImpl(insets);
    }

    public WindowInsets toWindowInsets() {
        return impl.insets;
    }

    public int topInset() {
        return impl.insets == null ? 0 : impl.insets.getSystemWindowInsetTop();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WindowInsetsWrapper && Objects.equals(impl.insets, ((WindowInsetsWrapper) o).impl.insets);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(impl.insets);
    }
}
