package panel;

import android.content.Context;
import android.util.AttributeSet;

/** Filter panel named by the action dispatcher; nothing creates one. */
public final class FilterPanel extends BasePanel {
    public FilterPanel(Context context, AttributeSet attrs) {
        super(context, attrs, null);
    }
}
