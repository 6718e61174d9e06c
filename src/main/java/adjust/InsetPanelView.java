package adjust;

import android.content.Context;
import android.util.AttributeSet;

import app.adjust.OverlayPanel;
import callback.QuadCallback;

/**
 * Inset panel: a side choice (top, bottom, start, end) and a bar that sets that side's inset in
 * pixels. insetListener hears all four insets in dp.
 */
public final class InsetPanelView extends OverlayPanel {
    // Gravity.TOP, Gravity.BOTTOM, Gravity.START and Gravity.END, in the order of the choices.
    public static final int[] SIDES = {48, 80, 8388611, 8388613};
    public int gravity = 48;
    public int topValue;
    public int bottomValue;
    public int leftValue;
    public int rightValue;
    public final float density;
    public QuadCallback insetListener;

    public InsetPanelView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        density = context.getResources().getDisplayMetrics().density;
        titleView = addLabel("Insets");
        addChoices(new String[]{"Top", "Bottom", "Start", "End"}, index -> gravity = SIDES[index]);
        addBar(200, 0, this::setInset);
    }

    public InsetPanelView(Context context) {
        this(context, null);
    }

    private void setInset(int pixels) {
        if (gravity == 48) {
            topValue = pixels;
        } else if (gravity == 80) {
            bottomValue = pixels;
        } else if (gravity == 8388611) {
            leftValue = pixels;
        } else {
            rightValue = pixels;
        }
        float scale = 1.0F / density;
        if (insetListener != null) {
            insetListener.onInsetsChanged(leftValue * scale, topValue * scale, rightValue * scale, bottomValue * scale);
        }
    }
}
