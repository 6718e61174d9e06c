package app.adjust;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.dispatch2.ActionDispatcher;
import callback.ValueCallback;
import dan.prod.image.ui.view.SeekBarView;

/**
 * Two sliders and a shared bar for the edge picked by panelGravity: top and bottom edit the first
 * value, start and end the second. The toggle icon runs ActionDispatcher's toggle branch, which
 * flips toggled, tells toggleCallback and takes the sliders' values as the new start.
 */
public final class ToggleEditPanelView extends OverlayPanel {
    // A kind that ActionDispatcher.call sends to its default branch, the toggle.
    public static final int TOGGLE_KIND = 28;
    public final ImageView toggleIcon;
    public final SeekBarView firstSlider;
    public final SeekBarView secondSlider;
    public final SeekBarView seekBar;
    public boolean toggled;
    public int firstValue;
    public int firstInitial;
    public int secondValue;
    public int secondInitial;
    public int panelGravity = 48;
    public ValueCallback toggleCallback;

    public ToggleEditPanelView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setOrientation(VERTICAL);
        toggleIcon = new ImageView(context);
        toggleIcon.setOnClickListener(view -> new ActionDispatcher(TOGGLE_KIND, this).call());
        addView(toggleIcon);
        firstSlider = new SeekBarView(context, null);
        secondSlider = new SeekBarView(context, null);
        seekBar = new SeekBarView(context, null);
        addView(firstSlider);
        addView(secondSlider);
        addView(seekBar);
    }

    public ToggleEditPanelView(Context context) {
        this(context, null);
    }

    // Toggled on, the two sliders are locked to their current values.
    public final void applyToggle(boolean toggled) {
        firstSlider.setEnabled(!toggled);
        secondSlider.setEnabled(!toggled);
    }
}
