// Stand-in for AndroidX CoordinatorLayout: a FrameLayout whose children's behaviors may lay them
// out; K holds the last window insets, L whether they have a top inset.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import coordinator.BaseBehavior;
import coordinator.ChildLayoutParams;
import insets.WindowInsetsWrapper;

/**
 * Unlike AndroidX, behaviors never measure children here, as measuring is left to FrameLayout.
 */
public class CoordinatorLayout extends FrameLayout {
    public WindowInsetsWrapper K;
    public boolean L;

    public CoordinatorLayout(Context context) {
        super(context);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            BaseBehavior behavior = ((ChildLayoutParams) child.getLayoutParams()).insetHandler;
            if (behavior == null || !behavior.onLayoutChild(this, child, getLayoutDirection())) {
                onLayoutChild(child, getLayoutDirection());
            }
        }
    }

    // Places the child by its gravity and margins inside the padding, as a FrameLayout does.
    public void onLayoutChild(View child, int layoutDirection) {
        // AndroidX also places children by anchor or keyline and can offset them by window insets,
        // but this stub uses only gravity and margins.
        ChildLayoutParams lp = (ChildLayoutParams) child.getLayoutParams();
        Rect container = new Rect(getPaddingLeft() + lp.leftMargin, getPaddingTop() + lp.topMargin,
                getWidth() - getPaddingRight() - lp.rightMargin, getHeight() - getPaddingBottom() - lp.bottomMargin);
        Rect out = new Rect();
        int gravity = lp.gravity == -1 ? Gravity.TOP | Gravity.START : lp.gravity;
        Gravity.apply(gravity, child.getMeasuredWidth(), child.getMeasuredHeight(), container, out, layoutDirection);
        child.layout(out.left, out.top, out.right, out.bottom);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof ChildLayoutParams;
    }

    @Override
    protected FrameLayout.LayoutParams generateDefaultLayoutParams() {
        // AndroidX defaults new children to WRAP_CONTENT, but this stub makes them fill the
        // parent.
        return new ChildLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new ChildLayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new ChildLayoutParams(p);
    }
}
