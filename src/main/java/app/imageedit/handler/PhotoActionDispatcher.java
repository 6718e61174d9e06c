package app.imageedit.handler;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Keeps the clear-text icon's visibility in step with its animations: kind 0 shows it when the
 * show animation starts, kind 1 hides it when the hide animation ends.
 */
public final class PhotoActionDispatcher extends AnimatorListenerAdapter {
    public final ClearTextEndIconDelegate delegate;
    public final int kind;

    public PhotoActionDispatcher(ClearTextEndIconDelegate delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (this.kind == 0) {
            this.delegate.layout.setEndIconVisible(true);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (this.kind != 0) {
            this.delegate.layout.setEndIconVisible(false);
        }
    }
}
