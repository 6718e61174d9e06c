package mode;

import app.adjust.LayerPanelView;
import callback.Action;

/**
 * Kind 19: the layer panel's refresh icon reloads its rows.
 */
public final class ActionDispatcher implements Action {
    public final int kind;
    public final Object target;

    public ActionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void call() {
        ((LayerPanelView) this.target).refreshLayers();
    }
}
