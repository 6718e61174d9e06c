package panel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import app.adjust.OverlayPanel;

/** Size panel: a bar from 0 to 100; onSizeChanged hears the size. */
public final class SizePanel extends OverlayPanel {
    public final SeekBar sizeBar;
    public S3.b_2 onSizeChanged;

    public SizePanel(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        titleView = addLabel("Size");
        sizeBar = addBar(100, 50, size -> {
            if (onSizeChanged != null) {
                onSizeChanged.o(size);
            }
        });
    }

    public SizePanel(Context context) {
        this(context, null);
    }
}
