// Stand-in for AndroidX AccessibilityNodeProviderCompat's platform provider: exposes no virtual
// nodes.
package accessibility;

import android.view.accessibility.AccessibilityNodeProvider;

public class NodeProviderApi19 extends AccessibilityNodeProvider {
    public final Object compat;

    public NodeProviderApi19(Object compat) {
        this.compat = compat;
    }
}
