// Stand-in for Material's SwipeDismissBehavior. The code reads its members under two names:
// e/swipeDirection (0 start to end, 1 end to start, 2 any), b/listener (told of a dismissal),
// v/canSwipeDismissView; a is its drag helper, f/g where fading starts and ends (fractions of the
// width), d_2 whether it is asking its parent not to intercept touches.
package com.google.android.material.behavior;

import android.view.View;

import coordinator.BaseBehavior;

public class SwipeDismissBehavior extends BaseBehavior {
    public static final int SWIPE_DIRECTION_START_TO_END = 0;
    public static final int SWIPE_DIRECTION_END_TO_START = 1;
    public static final int SWIPE_DIRECTION_ANY = 2;

    // Drag helper: o(left, top) settles the captured view there; false when it is already there.
    public static class DragHelper {
        public boolean o(int left, int top) {
            return false;
        }
    }

    public DragHelper a = new DragHelper();
    public K3.c_2 b;
    public K3.c_2 listener;
    public boolean d_2;
    public int e = SWIPE_DIRECTION_ANY;
    public int swipeDirection = SWIPE_DIRECTION_ANY;
    public float f = 0.0f;
    public float g = 0.5f;

    public boolean canSwipeDismissView(View view) {
        return true;
    }

    public boolean v(View view) {
        return canSwipeDismissView(view);
    }
}
