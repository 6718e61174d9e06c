// Stand-in for AndroidX LinearLayoutManager: one row (orientation 0) or one column (1) of items.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import n0.G_2;

/**
 * Every child that is not gone is measured and placed in one pass. The real LinearLayoutManager
 * lays out only what fills the view and recycles the rest.
 */
public class LinearLayoutManager extends G_2 {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    public final int orientation;

    /**
     * Any value other than 0 counts as vertical here, where the real class throws
     * IllegalArgumentException for an unknown orientation.
     */
    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }

    /**
     * reverseLayout is ignored here; the real class lays items out from the end when it is true.
     */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this(orientation);
    }

    public LinearLayoutManager(Context context) {
        this(VERTICAL);
    }

    @Override
    public boolean isHorizontal() {
        return orientation == HORIZONTAL;
    }

    @Override
    public void measureChildren(int widthSpec, int heightSpec) {
        boolean horizontal = isHorizontal();
        int along = 0;
        int across = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            measureChild(child, widthSpec, heightSpec, horizontal);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            along += horizontal ? w : h;
            across = Math.max(across, horizontal ? h : w);
        }
        contentWidth = (horizontal ? along : across) + E() + F();
        contentHeight = (horizontal ? across : along) + G() + D();
    }

    @Override
    public void layoutChildren() {
        boolean horizontal = isHorizontal();
        int x = E();
        int y = G();
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            int left = x + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            if (horizontal) {
                x = left + child.getMeasuredWidth() + lp.rightMargin;
            } else {
                y = top + child.getMeasuredHeight() + lp.bottomMargin;
            }
        }
    }
}
