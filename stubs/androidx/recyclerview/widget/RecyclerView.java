// Stand-in for AndroidX RecyclerView: shows its adapter's items, one holder per item, measured and
// placed by its layout manager (field I), and scrolls over them by touch. B is the child helper,
// y the recycler, z0 the layout state, h0 the item animator; I(View)/H(View) give a child's holder.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;

import n0.G_2;
import n0.H_2;
import n0.M_2;
import n0.W_2;
import n0.z_2;

/**
 * Every item keeps its own holder and child view, all laid out at once, and scrolling moves the
 * view's own scroll offset. The real RecyclerView recycles views and scrolls through its layout
 * manager.
 */
public class RecyclerView extends ViewGroup {
    // Child helper: m() counts the children, l(i) gives one, A_3 lists the hidden ones.
    public static final class Children {
        public final RecyclerView list;
        public final ArrayList A_3 = new ArrayList();

        Children(RecyclerView list) {
            this.list = list;
        }

        public int m() {
            return list.getChildCount();
        }

        public View l(int index) {
            return list.getChildAt(index);
        }
    }

    // Layout state: f records that children moved since the last layout.
    public static final class State {
        public boolean f;
    }

    public final Children B = new Children(this);
    public final M_2 y = new M_2();
    public final State z0 = new State();
    public final n0.h h0 = new n0.h();
    public G_2 I;
    public z_2 adapter;
    public boolean C0;
    public boolean D0;
    public int itemViewCacheSize = 2;
    // holders in adapter order; child i shows holders.get(i)
    public final ArrayList<W_2> holders = new ArrayList<>();

    private final int touchSlop;
    private float lastX;
    private float lastY;
    private boolean dragging;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public static W_2 I(View child) {
        if (child == null) {
            return null;
        }
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        return lp instanceof H_2 ? ((H_2) lp).a : null;
    }

    public W_2 H(View child) {
        return I(child);
    }

    /**
     * A manager already attached to another list is simply taken over here, where the real
     * RecyclerView throws IllegalArgumentException.
     */
    public void setLayoutManager(G_2 layoutManager) {
        if (I != null) {
            I.list = null;
        }
        I = layoutManager;
        if (layoutManager != null) {
            layoutManager.list = this;
        }
        scrollTo(0, 0);
        requestLayout();
    }

    public G_2 getLayoutManager() {
        return I;
    }

    public void setAdapter(z_2 newAdapter) {
        if (adapter != null) {
            adapter.a.lists.remove(this);
        }
        removeAllViews();
        holders.clear();
        adapter = newAdapter;
        if (newAdapter != null) {
            newAdapter.a.lists.add(this);
        }
        onDataChanged();
    }

    public z_2 getAdapter() {
        return adapter;
    }

    /**
     * The size is only stored here and caches nothing, unlike the real class's view cache.
     */
    public void setItemViewCacheSize(int size) {
        itemViewCacheSize = size;
    }

    // The adapter's data changed: holders are added or dropped to match the count, then all bound.
    public void onDataChanged() {
        int count = adapter == null ? 0 : adapter.a();
        while (holders.size() > count) {
            removeView(holders.remove(holders.size() - 1).a);
        }
        while (holders.size() < count) {
            W_2 holder = adapter.e(this);
            addView(holder.a);
            ((H_2) holder.a.getLayoutParams()).a = holder;
            holders.add(holder);
        }
        for (int position = 0; position < count; position++) {
            W_2 holder = holders.get(position);
            holder.c = position;
            holder.flags = 0;
            adapter.d(holder, position);
        }
        D0 = true;
        requestLayout();
        invalidate();
    }

    // starts the queued item animations
    public void S() {
        h0.run();
    }

    // takes the holder's view out of the animating set
    public void f(W_2 holder) {
        h0.l(holder);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (I == null) {
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec),
                    getDefaultSize(getSuggestedMinimumHeight(), heightSpec));
            return;
        }
        I.measureChildren(widthSpec, heightSpec);
        setMeasuredDimension(resolveSize(I.contentWidth, widthSpec), resolveSize(I.contentHeight, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (I == null) {
            return;
        }
        I.n = r - l;
        I.o = b - t;
        I.layoutChildren();
        z0.f = false;
        C0 = false;
        D0 = false;
        // a shorter content pulls the scroll position back in range
        scrollTo(getScrollX(), getScrollY());
    }

    /**
     * Clamps to the content and moves the view, where the real RecyclerView ignores scrollTo and
     * logs a warning.
     */
    @Override
    public void scrollTo(int x, int y) {
        int maxX = I == null ? 0 : Math.max(0, I.contentWidth - getWidth());
        int maxY = I == null ? 0 : Math.max(0, I.contentHeight - getHeight());
        super.scrollTo(Math.max(0, Math.min(x, maxX)), Math.max(0, Math.min(y, maxY)));
    }

    @Override
    protected int computeHorizontalScrollRange() {
        return I == null ? getWidth() : Math.max(getWidth(), I.contentWidth);
    }

    @Override
    protected int computeVerticalScrollRange() {
        return I == null ? getHeight() : Math.max(getHeight(), I.contentHeight);
    }

    // A drag along the scrolling axis past the touch slop is taken from the children.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastX = event.getX();
            lastY = event.getY();
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && I != null) {
            float delta = I.isHorizontal() ? event.getX() - lastX : event.getY() - lastY;
            if (Math.abs(delta) > touchSlop) {
                dragging = true;
                lastX = event.getX();
                lastY = event.getY();
            }
        }
        return dragging;
    }

    /**
     * Moves follow the finger only, with no fling, nested scrolling or edge glow as in the real
     * class.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (I == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (I.isHorizontal()) {
                    scrollBy((int) (lastX - event.getX()), 0);
                } else {
                    scrollBy(0, (int) (lastY - event.getY()));
                }
                lastX = event.getX();
                lastY = event.getY();
                return true;
            default:
                dragging = false;
                return true;
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof H_2;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new H_2(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new H_2(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new H_2(p);
    }
}
