package panel;

import android.content.Context;
import android.util.AttributeSet;

/** Shape style options; onStyleChanged hears the chosen shape style. */
public final class StyleOptionsPanel extends BasePanel {
    public S3.b_2 onStyleChanged;

    public StyleOptionsPanel(Context context, AttributeSet attrs) {
        super(context, attrs, "Shape style");
    }

    public StyleOptionsPanel(Context context) {
        this(context, null);
    }
}
