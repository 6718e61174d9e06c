// Stand-in for AndroidX CoordinatorLayout.Behavior: a child's layout hook; true means it laid the
// child out itself.
package coordinator;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class BaseBehavior {
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        return false;
    }
}
