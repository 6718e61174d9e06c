package app.animation;

import android.view.View;
import android.view.animation.Animation;

/**
 * Kind 0 makes the view visible as its entrance animation starts; kind 1 hides it (GONE) when its
 * exit animation ends.
 */
public final class VisibilityAnimationListener implements Animation.AnimationListener {
    public final View view;
    public final int kind;

    public VisibilityAnimationListener(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        if (this.kind == 0) {
            this.view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (this.kind != 0) {
            this.view.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
