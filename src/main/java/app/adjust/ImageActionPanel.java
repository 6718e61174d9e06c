/*
 * Builds a panel with a title row, a 0..100 bar that starts at 100 and one delete choice. The
 * bar's user moves and the choice's clicks go through the opacityAction and deleteAction fields,
 * which are read when each event fires, so they can be set after construction.
 */
package app.adjust;

import android.content.Context;
import android.util.AttributeSet;

import callback.Action;
import callback.ValueCallback;

/** Image actions: an opacity bar (0..100) for opacityAction and a delete choice for deleteAction. */
public final class ImageActionPanel extends OverlayPanel {
    public ValueCallback opacityAction;
    public Action deleteAction;

    public ImageActionPanel(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        titleView = addLabel("Image");
        // The bar starts at its maximum, 100, and only the user's own moves reach opacityAction.
        addBar(100, 100, opacity -> {
            if (opacityAction != null) {
                opacityAction.onValueChanged(opacity);
            }
        });
        // The row has a single choice, at index 0, so the index is never checked.
        addChoices(new String[]{"Delete"}, index -> {
            if (deleteAction != null) {
                deleteAction.call();
            }
        });
    }

    public ImageActionPanel(Context context) {
        this(context, null);
    }

    public final void setOpacityAction(ValueCallback action) {
        opacityAction = action;
    }

    public final void setDeleteAction(Action action) {
        deleteAction = action;
    }
}
