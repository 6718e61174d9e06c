package panel;

import android.content.Context;
import android.util.AttributeSet;

/** Preview panel named by the action dispatcher; nothing creates one. dismiss closes it. */
public final class PreviewPanel extends BasePanel {
    public PreviewPanel(Context context, AttributeSet attrs) {
        super(context, attrs, null);
    }

    public final void dismiss() {
        hide();
    }
}
