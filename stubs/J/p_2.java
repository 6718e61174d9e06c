// Stand-in for AndroidX core's insets listener (OnApplyWindowInsetsListener, obfuscated).
package J;

import android.view.View;

public interface p_2 {

    t0_2 l(View view, t0_2 insets);
}
