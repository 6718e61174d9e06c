/*
 * Lays out a CoordinatorLayout child through layoutChild, then records the child's laid-out top
 * and left in a helper created on first layout. It then offsets the child by its distance from
 * those recorded values.
 */
package behavior;

import compat.ViewCompatCache;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.datepicker.l_2;

import coordinator.BaseBehavior;

import java.util.WeakHashMap;

public abstract class ViewOffsetBehavior extends BaseBehavior {
    public l_2 viewOffsetHelper;

    public ViewOffsetBehavior() {
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        this.layoutChild(parent, child, layoutDirection);
        // Created once and bound to the child of the first layout; later layouts reuse it.
        if (this.viewOffsetHelper == null) {
            this.viewOffsetHelper = new l_2(child);
        }

        // Capture the laid-out position, then re-apply the offset relative to it.
        l_2 helper = this.viewOffsetHelper;
        View target = helper.x;
        helper.y = target.getTop();
        helper.z = target.getLeft();
        int topOffset = 0 - (target.getTop() - helper.y);
        WeakHashMap viewMap = ViewCompatCache.cache;
        target.offsetTopAndBottom(topOffset);
        target.offsetLeftAndRight(0 - (target.getLeft() - helper.z));
        return true;
    }

    /**
     * Subclasses override this to place the child; the default lets the parent lay it out.
     */
    public void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
    }
}
