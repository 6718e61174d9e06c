package adjust;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.adjust.OverlayPanel;

/** The panel that holds the current tool's buttons; close hides it and reset empties it. */
public final class ToolPanelView extends OverlayPanel {
    public final LinearLayout tools;

    public ToolPanelView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        tools = new LinearLayout(context);
        addView(tools);
    }

    public ToolPanelView(Context context) {
        this(context, null);
    }

    public final void close() {
        hide();
    }

    public final void reset() {
        tools.removeAllViews();
    }
}
