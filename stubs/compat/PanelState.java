// Stand-in for AndroidX AppCompatDelegateImpl.PanelFeatureState: a panel's feature id and menu.
package compat;

public class PanelState {
    public final int featureId;
    public Object menu;
    public boolean isOpen;

    public PanelState(int featureId) {
        this.featureId = featureId;
    }
}
