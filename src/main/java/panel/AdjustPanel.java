package panel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.adjust.OverlayPanel;
import dan.prod.image.ui.view.SeekBarView;

/**
 * Brush panel of the erase tools: size, hardness and opacity bars, and an icon that shows the
 * brush mode. The editor keeps the last values in the int fields and docks the panel with
 * setPanelGravity.
 */
public class AdjustPanel extends OverlayPanel {
    public final SeekBarView sizeBar;
    public final SeekBarView hardnessBar;
    public final SeekBarView opacityBar;
    public final ImageView modeIcon;
    public int maxValue = 100;
    public boolean eraseActive;
    public int sizeValue;
    public int hardnessValue;
    public int opacityValue;
    public int offsetValue;
    public int panelGravity = 80;

    public AdjustPanel(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setOrientation(VERTICAL);
        modeIcon = new ImageView(context);
        addView(modeIcon);
        sizeBar = new SeekBarView(context, null);
        hardnessBar = new SeekBarView(context, null);
        opacityBar = new SeekBarView(context, null);
        addView(sizeBar);
        addView(hardnessBar);
        addView(opacityBar);
    }

    public AdjustPanel(Context context) {
        this(context, null);
    }

    public final void setPanelGravity(int gravity) {
        panelGravity = gravity;
        setGravity(gravity);
    }

    // Hardness applies to the eraser only, so its bar shows only in erase mode.
    public final void updateMode(boolean erase) {
        hardnessBar.setVisibility(erase ? VISIBLE : GONE);
    }

    public final void reset() {
        eraseActive = false;
        updateMode(false);
        sizeValue = 0;
        hardnessValue = 0;
        opacityValue = 0;
        offsetValue = 0;
    }
}
