/*
 * Hides an AdBaseActivity's error view when an animation ends; the start and repeat events do
 * nothing.
 */
package app.animation;

import android.view.View;
import android.view.animation.Animation;

import app.collage.layout.AdBaseActivity;

/**
 * Kind 2 hides the ad screen's error view once its show-and-fade animation has played.
 */
public final class ErrorAnimationListener implements Animation.AnimationListener {
    public final Object target;
    public final int kind;

    public ErrorAnimationListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Only the default branch exists, so every kind takes it, and the target must be an
        // AdBaseActivity or the cast throws.
        switch (this.kind) {
            default: {
                View errorView = ((AdBaseActivity) this.target).errorView;
                // The activity may have no error view; then nothing happens.
                if (errorView != null) {
                    errorView.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
