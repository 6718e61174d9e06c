// Stand-in for AndroidX GridLayoutManager: vertical rows of spanCount equal cells.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Every item takes exactly one cell, left to right and then down, and every child is measured and
 * placed at once. The real GridLayoutManager honours span sizes and recycles views that are off
 * screen.
 */
public class GridLayoutManager extends LinearLayoutManager {
    public final int spanCount;
    public int cellWidth;

    public GridLayoutManager(int spanCount) {
        super(VERTICAL);
        // A span count below 1 becomes 1 here, where the real class throws
        // IllegalArgumentException.
        this.spanCount = Math.max(1, spanCount);
    }

    public GridLayoutManager(Context context, int spanCount) {
        this(spanCount);
    }

    @Override
    public void measureChildren(int widthSpec, int heightSpec) {
        int available = View.MeasureSpec.getSize(widthSpec) - E() - F();
        boolean bounded = View.MeasureSpec.getMode(widthSpec) != View.MeasureSpec.UNSPECIFIED;
        int cellSpec = bounded
                ? View.MeasureSpec.makeMeasureSpec(Math.max(0, available / spanCount), View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int unbounded = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int height = 0;
        int rowHeight = 0;
        int widest = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            child.measure(ViewGroup.getChildMeasureSpec(cellSpec, lp.leftMargin + lp.rightMargin, lp.width),
                    ViewGroup.getChildMeasureSpec(unbounded, lp.topMargin + lp.bottomMargin, lp.height));
            widest = Math.max(widest, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            // a full row, or the last item, closes the row
            if (i % spanCount == spanCount - 1 || i == list.getChildCount() - 1) {
                height += rowHeight;
                rowHeight = 0;
            }
        }
        cellWidth = bounded ? available / spanCount : widest;
        contentWidth = cellWidth * spanCount + E() + F();
        contentHeight = height + G() + D();
    }

    @Override
    public void layoutChildren() {
        int top = G();
        int rowHeight = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            int left = E() + (i % spanCount) * cellWidth + lp.leftMargin;
            child.layout(left, top + lp.topMargin, left + child.getMeasuredWidth(),
                    top + lp.topMargin + child.getMeasuredHeight());
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            if (i % spanCount == spanCount - 1) {
                top += rowHeight;
                rowHeight = 0;
            }
        }
    }
}
