package app.collage.layout;

import android.view.MotionEvent;
import android.view.View;

import dan.prod.image.activity.CollageActivity;
import dan.prod.image.activity.LayoutActivity;
import dan.prod.image.ui.view.SeekBarView;

/**
 * Touch handlers chosen by {@code type}: the first three consume every touch, the last one
 * consumes touches only while the view is disabled.
 */
public final class CollageTouchListener implements View.OnTouchListener {
    public final int type;

    public CollageTouchListener(int i) {
        this.type = i;
    }

    /**
     * Types 0 to 2 return true, so the touch is always consumed. The default branch consumes it
     * only while the view is disabled.
     */
    @Override
    public final boolean onTouch( View view, MotionEvent motionEvent) {
        switch (this.type) {
            case 0:
                int i = CollageActivity.DEFAULT_INDEX;
                return true;
            case 1:
                int i2 = LayoutActivity.DEFAULT_INDEX;
                return true;
            case 2:
                return true;
            default:
                int i4 = SeekBarView.DEFAULT_MIN;
                return !view.isEnabled();
        }
    }
}
