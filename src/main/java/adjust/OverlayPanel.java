package adjust;

import android.content.Context;

import callback.ValueCallback;

/**
 * The selection transform panel: a Move/Size choice whose position (0 Move, 1 Size) goes to
 * directAction, and a rotation bar (-180..180 degrees) whose angle goes to rotateAction.
 */
public final class OverlayPanel extends app.adjust.OverlayPanel {
    public ValueCallback directAction;
    public ValueCallback rotateAction;

    public OverlayPanel(Context context) {
        super(context, null, 0);
        titleView = addLabel(null);
        addChoices(new String[]{"Move", "Size"}, position -> {
            if (directAction != null) {
                directAction.onValueChanged(position);
            }
        });
        addBar(360, 180, progress -> {
            if (rotateAction != null) {
                rotateAction.onValueChanged(progress - 180);
            }
        });
    }

    public final void setDirectAction(ValueCallback action) {
        directAction = action;
    }

    public final void setRotateAction(ValueCallback action) {
        rotateAction = action;
    }
}
