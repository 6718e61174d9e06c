// Stand-in for AndroidX RecyclerView.LayoutManager (obfuscated form): measures and places the list's
// item views. n and o are the list's width and height, E/F/G/D its left/right/top/bottom padding,
// u(i) its i-th child; W/Z/a0/Y hear items added/removed/updated/moved.
package n0;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class G_2 {
    public RecyclerView list;
    public int n;
    public int o;
    // size of the laid-out items, padding included (the scroll range)
    public int contentWidth;
    public int contentHeight;

    public abstract boolean isHorizontal();

    // Measures every child and sets contentWidth/contentHeight.
    public abstract void measureChildren(int widthSpec, int heightSpec);

    // Places every child at its position in the content (the list scrolls over it).
    public abstract void layoutChildren();

    public View u(int index) {
        return list == null ? null : list.getChildAt(index);
    }

    public int E() {
        return list == null ? 0 : list.getPaddingLeft();
    }

    public int F() {
        return list == null ? 0 : list.getPaddingRight();
    }

    public int G() {
        return list == null ? 0 : list.getPaddingTop();
    }

    public int D() {
        return list == null ? 0 : list.getPaddingBottom();
    }

    public void W(int positionStart, int itemCount) {
        requestLayout();
    }

    public void Z(int positionStart, int itemCount) {
        requestLayout();
    }

    public void a0(int positionStart, int itemCount) {
        requestLayout();
    }

    public void Y(int from, int to) {
        requestLayout();
    }

    public final void requestLayout() {
        if (list != null) {
            list.requestLayout();
        }
    }

    // Measures one child: the cross axis follows the list's spec, the scrolling axis is unbounded.
    public final void measureChild(View child, int widthSpec, int heightSpec, boolean horizontal) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
        int unbounded = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int hMargins = lp.leftMargin + lp.rightMargin;
        int vMargins = lp.topMargin + lp.bottomMargin;
        int w = horizontal ? ViewGroup.getChildMeasureSpec(unbounded, hMargins, lp.width)
                : ViewGroup.getChildMeasureSpec(widthSpec, E() + F() + hMargins, lp.width);
        int h = horizontal ? ViewGroup.getChildMeasureSpec(heightSpec, G() + D() + vMargins, lp.height)
                : ViewGroup.getChildMeasureSpec(unbounded, vMargins, lp.height);
        child.measure(w, h);
    }
}
