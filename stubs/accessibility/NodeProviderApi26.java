// Stand-in for AndroidX AccessibilityNodeProviderCompat's API 26 provider.
package accessibility;

public class NodeProviderApi26 extends NodeProviderApi19 {
    public NodeProviderApi26(Object compat) {
        super(compat);
    }
}
