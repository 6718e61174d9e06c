package views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import app.adjust.OverlayPanel;

/**
 * Lining panel: a width bar that works only while the panel is active and not paused; refresh
 * applies the two flags to it.
 */
public final class LiningPanel extends OverlayPanel {
    public final SeekBar widthBar;
    public boolean active;
    public boolean paused;

    public LiningPanel(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        titleView = addLabel("Lining");
        widthBar = addBar(50, 10, width -> { });
        refresh();
    }

    public LiningPanel(Context context) {
        this(context, null);
    }

    public final void refresh() {
        boolean enabled = active && !paused;
        widthBar.setEnabled(enabled);
        widthBar.setAlpha(enabled ? 1.0F : 0.4F);
    }
}
