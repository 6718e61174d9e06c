package panel;

import android.content.Context;
import android.util.AttributeSet;

import panels.TabSelector;

/** The activity's palettePanel field keeps this type; nothing creates one. */
public final class PalettePanel extends BasePanel {
    public TabSelector picker;

    public PalettePanel(Context context, AttributeSet attrs) {
        super(context, attrs, null);
    }
}
