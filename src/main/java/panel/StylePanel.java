package panel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Layer style panel: onStyleChanged hears the chosen style; selected marks its view. */
public final class StylePanel extends BasePanel {
    public S3.b_2 onStyleChanged;
    public View selected;

    public StylePanel(Context context, AttributeSet attrs) {
        super(context, attrs, "Style");
    }

    public StylePanel(Context context) {
        this(context, null);
    }

    public final void clearSelection() {
        if (selected != null) {
            selected.setSelected(false);
            selected = null;
        }
    }
}
