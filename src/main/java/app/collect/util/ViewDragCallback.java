package app.collect.util;

import android.view.View;

/**
 * Subclasses must supply capture, clamping, release and change callbacks. Capture notification and
 * both drag ranges have defaults.
 */
public abstract class ViewDragCallback {

    public abstract void onViewDragStateChanged(int state);

    public abstract void onViewPositionChanged(View changedView, int left, int top);

    public abstract void onViewReleased(View releasedChild, float xvel, float yvel);

    /**
     * Optional hook; it does nothing unless overridden.
     */
    public void onViewCaptured(View capturedChild, int activePointerId) {}

    public abstract int clampViewPositionHorizontal(View child, int left);

    public abstract boolean tryCaptureView(View child, int pointerId);

    public abstract int clampViewPositionVertical(View child, int top);

    /** Horizontal drag range of the child in pixels; 0 by default. */
    public int getViewHorizontalDragRange(View child) {
        return 0;
    }

    /** Vertical drag range in pixels; 0 by default. */
    public int getViewVerticalDragRange() {
        return 0;
    }

}
