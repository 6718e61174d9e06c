package panel;

import android.content.Context;
import android.util.AttributeSet;

import panels.TabSelector;

/** Palette panel: picker holds one tab per palette, the first selected by default. */
public final class PalettePanel extends BasePanel {
    public final TabSelector picker;

    public PalettePanel(Context context, AttributeSet attrs) {
        super(context, attrs, "Palette");
        picker = new TabSelector(context);
        content.addView(picker);
    }

    public PalettePanel(Context context) {
        this(context, null);
    }
}
