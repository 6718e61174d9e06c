// Stand-in for AndroidX core's accessibility view command (AccessibilityViewCommand, obfuscated):
// d performs the command on a view and says whether it was handled.
package K;

import android.view.View;

public interface s_2 {

    boolean d(View child);
}
