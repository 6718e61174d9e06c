package panel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import app.adjust.OverlayPanel;

/** Text spacing panel: letter and line spacing bars (0..100); onSpacingChanged hears both. */
public final class SpacingPanel extends OverlayPanel {
    public final SeekBar letterBar;
    public final SeekBar lineBar;
    public S3.c_2 onSpacingChanged;

    public SpacingPanel(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        titleView = addLabel("Spacing");
        letterBar = addBar(100, 0, value -> notifyChanged(this));
        lineBar = addBar(100, 0, value -> notifyChanged(this));
    }

    public SpacingPanel(Context context) {
        this(context, null);
    }

    public static void notifyChanged(SpacingPanel panel) {
        if (panel.onSpacingChanged != null) {
            panel.onSpacingChanged.m(panel.letterBar.getProgress(), panel.lineBar.getProgress());
        }
    }
}
