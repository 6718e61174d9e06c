package app.adjust;

import callback.Action;

/**
 * A direction button's action on an EditPanelView: kind 0 picks the top edge (Gravity.TOP);
 * any other kind picks no edge, so the whole rectangle moves.
 */
public final class PanelAction implements Action {
    public final EditPanelView panel;
    public final int kind;

    public PanelAction(EditPanelView panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public void call() {
        panel.setPosition(kind == 0 ? 48 : 0);
    }
}
