package panel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import app.adjust.OverlayPanel;
import callback.Action;
import callback.ValueCallback;

/**
 * Layer panel: an opacity bar (0..100), blend mode choices and image, adjust and delete
 * buttons, each reporting to the action set for it.
 */
public final class LayerPanel extends OverlayPanel {
    public final SeekBar opacityBar;
    public ValueCallback opacityAction;
    public ValueCallback blendAction;
    public Action deleteAction;
    public Action adjustAction;
    public Action imageAction;

    public LayerPanel(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        titleView = addLabel("Layer");
        opacityBar = addBar(100, 100, opacity -> {
            if (opacityAction != null) {
                opacityAction.onValueChanged(opacity);
            }
        });
        addChoices(new String[]{"Normal", "Multiply", "Screen", "Overlay"}, mode -> {
            if (blendAction != null) {
                blendAction.onValueChanged(mode);
            }
        });
        addChoices(new String[]{"Image", "Adjust", "Delete"}, button -> {
            Action action = button == 0 ? imageAction : button == 1 ? adjustAction : deleteAction;
            if (action != null) {
                action.call();
            }
        });
    }

    public LayerPanel(Context context) {
        this(context, null);
    }

    public final void setOpacityAction(ValueCallback action) {
        opacityAction = action;
    }

    public final void setBlendAction(ValueCallback action) {
        blendAction = action;
    }

    public final void setDeleteAction(Action action) {
        deleteAction = action;
    }

    public final void setAdjustAction(Action action) {
        adjustAction = action;
    }

    public final void setImageAction(Action action) {
        imageAction = action;
    }
}
