/*
 * Handles clicks on a PointModeView's buttons with a shared debounce and a click animation. Kind 0
 * and every other kind each build a different router holding the view. The router is handed to an
 * AnimationEndListener on the started animation instead of being run inside onClick. The time of
 * the last accepted click is kept in the static ClickDebounce.lastClickTime, so a click here also
 * blocks, for 700 ms, clicks on any other listener that reads that time.
 */
package app.adjust;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.animation.AnimationEndListener;
import app.collect.util.ClickDebounce;
import app.dispatch2.TaskRouter;
import editor.PhotoPageView;
import dan.prod.image.R;

public final class OverlayClickListener implements View.OnClickListener {

    public final int kind;

    public final PointModeView overlay;

    public OverlayClickListener(PointModeView pointModeView, int i) {
        this.kind = i;
        this.overlay = pointModeView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PointModeView pointModeView = this.overlay;
                TaskRouter taskRouter = new TaskRouter(15, pointModeView);
                boolean valid = true;
                // A null or disabled view gets no animation and leaves the stored time unchanged.
                if (view != null && view.isEnabled()) {
                    // Ignore clicks that follow the last accepted one within 700 ms.
                    long currentTimeMillis = System.currentTimeMillis();
                    long lastClickTime = ClickDebounce.lastClickTime;
                    long j = 700;
                    // A gap of exactly 700 ms is rejected. A negative gap, after the clock is set
                    // back, is accepted.
                    if (currentTimeMillis - lastClickTime <= j && currentTimeMillis >= lastClickTime) {
                        valid = false;
                    }
                    // Only an accepted click moves the stored time, so a burst of rejected clicks
                    // never extends the wait: clicks at 1000, 1500 and 1800 accept the first and
                    // the third.
                    if (valid) {
                        ClickDebounce.lastClickTime = currentTimeMillis;
                    }
                    if (valid) {
                        Animation loadAnimation = AnimationUtils.loadAnimation(view.getContext(), R.anim.button_click_anim);
                        loadAnimation.setAnimationListener(new AnimationEndListener(loadAnimation, taskRouter));
                        view.startAnimation(loadAnimation);
                        return;
                    }
                    return;
                }
                return;
            // Every kind other than 0 comes here and runs the same debounce with a PhotoPageView
            // router.
            default:
                PointModeView pointModeView2 = this.overlay;
                PhotoPageView callbackRouter = new PhotoPageView(15, pointModeView2);
                boolean valid2 = true;
                if (view != null && view.isEnabled()) {
                    long currentTimeMillis2 = System.currentTimeMillis();
                    long lastClickTime2 = ClickDebounce.lastClickTime;
                    long j2 = 700;
                    // With the last accepted click at 1000, a click at 1700 is rejected and one at
                    // 1701 is accepted; one at 900 is also accepted and sets the stored time back
                    // to 900.
                    if (currentTimeMillis2 - lastClickTime2 <= j2 && currentTimeMillis2 >= lastClickTime2) {
                        valid2 = false;
                    }
                    if (valid2) {
                        ClickDebounce.lastClickTime = currentTimeMillis2;
                    }
                    if (valid2) {
                        Animation loadAnimation2 = AnimationUtils.loadAnimation(view.getContext(), R.anim.button_click_anim);
                        loadAnimation2.setAnimationListener(new AnimationEndListener(loadAnimation2, callbackRouter));
                        view.startAnimation(loadAnimation2);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
