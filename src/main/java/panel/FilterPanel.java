package panel;

import android.content.Context;
import android.util.AttributeSet;

/** Filter panel; the editor folds its content away with setExpanded. */
public final class FilterPanel extends BasePanel {
    public FilterPanel(Context context, AttributeSet attrs) {
        super(context, attrs, "Filter");
    }

    public FilterPanel(Context context) {
        this(context, null);
    }
}
