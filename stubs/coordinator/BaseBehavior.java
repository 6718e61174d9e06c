// Stand-in for AndroidX CoordinatorLayout.Behavior: a child's layout hook, true when it laid the
// child out itself, and its window insets hook, which by default hands the insets on unchanged.
package coordinator;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import insets.WindowInsetsWrapper;

public abstract class BaseBehavior {
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        return false;
    }

    public WindowInsetsWrapper onApplyWindowInsets(CoordinatorLayout parent, View child, WindowInsetsWrapper insets) {
        return insets;
    }
}
