package adjust;

import android.content.Context;
import android.util.AttributeSet;

import app.adjust.OverlayPanel;
import callback.ValueCallback;

/**
 * Rectangle panel: shape choices (square, rounded, circle) reported to rectAction, a size bar
 * (0..100) to sizeAction and a corner bar (0..50) to adjustAction.
 */
public final class RectPanel extends OverlayPanel {
    public int selected;
    public ValueCallback rectAction;
    public ValueCallback sizeAction;
    public ValueCallback adjustAction;

    public RectPanel(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        titleView = addLabel("Rectangle");
        addChoices(new String[]{"Square", "Rounded", "Circle"}, this::applyValue);
        addBar(100, 50, size -> {
            if (sizeAction != null) {
                sizeAction.onValueChanged(size);
            }
        });
        addBar(50, 0, corner -> {
            if (adjustAction != null) {
                adjustAction.onValueChanged(corner);
            }
        });
    }

    public RectPanel(Context context) {
        this(context, null);
    }

    public final void setRectAction(ValueCallback action) {
        rectAction = action;
    }

    public final void setSizeAction(ValueCallback action) {
        sizeAction = action;
    }

    public final void setAdjustAction(ValueCallback action) {
        adjustAction = action;
    }

    // Selects a shape and reports it.
    public final void applyValue(int shape) {
        selected = shape;
        if (rectAction != null) {
            rectAction.onValueChanged(shape);
        }
    }
}
