// Stand-in for Material's SwipeDismissBehavior settle runnable (obfuscated form, filed here by the
// code's import): ends the settling of a released view.
package androidx.lifecycle;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class K_2 implements Runnable {
    public final SwipeDismissBehavior behavior;
    public final View view;
    public final boolean dismiss;

    public K_2(SwipeDismissBehavior behavior, View view, boolean dismiss) {
        this.behavior = behavior;
        this.view = view;
        this.dismiss = dismiss;
    }

    // Settles again while the drag helper still moves the view; a dismissed view is then hidden.
    @Override
    public void run() {
        if (behavior.a != null && behavior.a.o(view.getLeft(), view.getTop())) {
            view.postOnAnimation(this);
        } else if (dismiss) {
            view.setVisibility(View.GONE);
        }
    }
}
