// Stand-in for Material's BottomSheetBehavior: keeps its sheet at the bottom of the
// CoordinatorLayout, or below it when hidden. L is the state (3 expanded, 4 collapsed, 5 hidden),
// H(state) changes it and tells the callbacks in W, F(hideable) allows hiding, A(view) finds the
// view's behavior.
package com.google.android.material.bottomsheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.ArrayList;

import backpress.BackHandler;
import coordinator.BaseBehavior;
import coordinator.ChildLayoutParams;

public class BottomSheetBehavior extends BaseBehavior implements BackHandler {
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;

    // Hears the sheet's state changes.
    public abstract static class Callback {
        public abstract void onStateChanged(View sheet, int newState);

        public void onSlide(View sheet, float slideOffset) {
        }
    }

    public final ArrayList W = new ArrayList();
    public int L = STATE_COLLAPSED;
    public boolean hideable;
    public View sheet;

    // The behavior of a CoordinatorLayout child, made and attached on first use.
    public static BottomSheetBehavior A(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof ChildLayoutParams && ((ChildLayoutParams) lp).insetHandler instanceof BottomSheetBehavior) {
            return (BottomSheetBehavior) ((ChildLayoutParams) lp).insetHandler;
        }
        BottomSheetBehavior behavior = new BottomSheetBehavior();
        behavior.sheet = view;
        if (lp instanceof ChildLayoutParams) {
            ((ChildLayoutParams) lp).insetHandler = behavior;
        }
        return behavior;
    }

    public void F(boolean hideable) {
        this.hideable = hideable;
        if (!hideable && L == STATE_HIDDEN) {
            H(STATE_COLLAPSED);
        }
    }

    public void H(int state) {
        if (state == L || (state == STATE_HIDDEN && !hideable)) {
            return;
        }
        L = state;
        if (sheet != null) {
            sheet.requestLayout();
        }
        for (Object callback : new ArrayList(W)) {
            ((Callback) callback).onStateChanged(sheet, state);
        }
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        sheet = child;
        parent.onLayoutChild(child, layoutDirection);
        // the sheet sits on the parent's bottom edge, or just below it when hidden
        int top = L == STATE_HIDDEN ? parent.getHeight() : parent.getHeight() - child.getHeight();
        child.offsetTopAndBottom(Math.max(0, top) - child.getTop());
        return true;
    }

    // A back press hides the sheet when it may be hidden, otherwise collapses it.
    @Override
    public void handleBackInvoked() {
        H(hideable ? STATE_HIDDEN : STATE_COLLAPSED);
    }
}
