/*
 * Holds the letter and line spacing bars and the callback that receives both values together.
 */
package panel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import app.adjust.OverlayPanel;

/** The activity's spacingPanel field keeps this type; nothing creates one. */
public final class SpacingPanel extends OverlayPanel {
    public SeekBar letterBar;
    public SeekBar lineBar;
    public S3.c_2 onSpacingChanged;

    public SpacingPanel(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    /**
     * Sends both bars' current progress in one call, letter first; with no callback it does
     * nothing, and otherwise both bars must already be set.
     */
    public static void notifyChanged(SpacingPanel panel) {
        if (panel.onSpacingChanged != null) {
            panel.onSpacingChanged.m(panel.letterBar.getProgress(), panel.lineBar.getProgress());
        }
    }
}
