/*
 * A panel that only stores a ValueCallback given through setSelectAction; nothing in this class
 * calls that callback.
 */
package app.adjust;

import callback.ValueCallback;
import checks.Preconditions;

import android.content.Context;
import android.util.AttributeSet;

public final class SelectPanelView extends OverlayPanel {
    public ValueCallback selectAction;

    public final void setSelectAction(ValueCallback action) {
        Preconditions.checkParameter(action, "action");
        this.selectAction = action;
    }

    public SelectPanelView(Context context, AttributeSet attributeSet, int i2) {
        super(context, attributeSet, i2);
    }
}
