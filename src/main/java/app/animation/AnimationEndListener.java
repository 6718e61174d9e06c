package app.animation;

import android.view.animation.Animation;

import callback.Action;

/**
 * Runs the action when the press animation ends, so a debounced click acts only after its
 * feedback has played.
 */
public final class AnimationEndListener implements Animation.AnimationListener {
    public final Animation animation;
    public final Action action;

    public AnimationEndListener(Animation animation, Action action) {
        this.animation = animation;
        this.action = action;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.action.call();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
