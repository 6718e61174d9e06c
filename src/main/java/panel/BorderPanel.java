package panel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import app.adjust.OverlayPanel;

/** Border panel: a width bar from 0 to 50; onChanged hears the width. */
public final class BorderPanel extends OverlayPanel {
    public final SeekBar widthBar;
    public S3.b_2 onChanged;

    public BorderPanel(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        titleView = addLabel("Border");
        widthBar = addBar(50, 0, width -> {
            if (onChanged != null) {
                onChanged.o(buildValue(null));
            }
        });
    }

    public BorderPanel(Context context) {
        this(context, null);
    }

    // The border width: the given one, or the bar's when null.
    public final Integer buildValue(Integer width) {
        return width != null ? width : widthBar.getProgress();
    }
}
