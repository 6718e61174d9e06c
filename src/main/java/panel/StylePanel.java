package panel;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The activity's stylePanel field keeps this type; nothing creates one. The blend-slice editor's
 * style panel is the edit panel's row of blend modes (app.adjust.EditPanel).
 */
public final class StylePanel extends BasePanel {
    public S3.b_2 onStyleChanged;

    public StylePanel(Context context, AttributeSet attrs) {
        super(context, attrs, "Style");
    }
}
