package panel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.adjust.OverlayPanel;

/** Gravity panel named by the action dispatcher; nothing creates one. */
public final class GravityPanel extends OverlayPanel {
    // Gravity.START, Gravity.CENTER_HORIZONTAL and Gravity.END, in the order of the choices.
    public static final int[] GRAVITIES = {8388611, 1, 8388613};
    public final int startOption = 8388611;
    public LinearLayout choices;
    public int selected = -1;
    public S3.b_2 onGravityChanged;

    public GravityPanel(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    // Clears the mark from every choice.
    public final void reset() {
        selected = -1;
        for (int i = 0; i < choices.getChildCount(); i++) {
            choices.getChildAt(i).setSelected(false);
        }
    }

    public final void select(int gravity, boolean notify) {
        reset();
        for (int i = 0; i < GRAVITIES.length; i++) {
            if (GRAVITIES[i] == gravity) {
                selected = gravity;
                choices.getChildAt(i).setSelected(true);
            }
        }
        if (notify && onGravityChanged != null) {
            onGravityChanged.o(gravity);
        }
    }
}
