/*
 * Takes each frame of a ValueAnimator and writes its value straight onto the delegate's icon view,
 * so the animator's start and end values become the icon's start and end look.
 */
package app.imageedit.handler;

import android.animation.ValueAnimator;

/**
 * Applies the clear-text icon's animation to the icon: kind 0 fades (alpha), kind 1 scales.
 */
public final class CropActionListener implements ValueAnimator.AnimatorUpdateListener {
    public final ClearTextEndIconDelegate delegate;
    public final int kind;

    public CropActionListener(ClearTextEndIconDelegate delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The cast needs a float animator; any other value type throws ClassCastException.
        float value = (Float) animator.getAnimatedValue();
        // Any kind other than 0 takes the scale branch.
        if (this.kind == 0) {
            this.delegate.iconView.setAlpha(value);
        } else {
            this.delegate.iconView.setScaleX(value);
            this.delegate.iconView.setScaleY(value);
        }
    }
}
