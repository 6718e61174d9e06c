package panel;

import android.content.Context;
import android.util.AttributeSet;

/** Preview panel; dismiss closes it. */
public final class PreviewPanel extends BasePanel {
    public PreviewPanel(Context context, AttributeSet attrs) {
        super(context, attrs, "Preview");
    }

    public PreviewPanel(Context context) {
        this(context, null);
    }

    public final void dismiss() {
        hide();
    }
}
