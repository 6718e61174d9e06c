/*
 * Handles the three clickable items of a GradientPanel with a shared 700 ms debounce and a click
 * animation. Kind 0 builds a TaskRouter, kind 1 a PhotoPageView and every other kind a
 * DispatchCallback, each holding the panel. The router goes to an AnimationEndListener on the
 * animation rather than being run inside onClick. The time of the last accepted click is the
 * static ClickDebounce.lastClickTime, which other listeners share.
 */
package app.adjust;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.animation.AnimationEndListener;
import app.collect.util.ClickDebounce;
import app.dispatch2.TaskRouter;
import editor.PhotoPageView;
import app.imageedit.listener.DispatchCallback;
import dan.prod.image.R;

public final class PanelClickListener3 implements View.OnClickListener {

    public final int kind;

    public final GradientPanel panel;

    public PanelClickListener3(GradientPanel gradientPanel, int i) {
        this.kind = i;
        this.panel = gradientPanel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                GradientPanel gradientPanel = this.panel;
                // The router is built before the checks, so one is made for every click, accepted
                // or not.
                TaskRouter taskRouter = new TaskRouter(14, gradientPanel);
                boolean valid = true;
                // A null or disabled view is ignored and the stored time is left unchanged.
                if (view != null && view.isEnabled()) {
                    // Ignore clicks that follow the last accepted one within 700 ms.
                    long currentTimeMillis = System.currentTimeMillis();
                    long previousTime = ClickDebounce.lastClickTime;
                    long j = 700;
                    // A gap of exactly 700 ms is rejected. A negative gap, after the clock is set
                    // back, is accepted.
                    if (currentTimeMillis - previousTime <= j && currentTimeMillis >= previousTime) {
                        valid = false;
                    }
                    // Only accepted clicks update the stored time; with the last accepted click at
                    // 1000, clicks at 1400 and 1650 are both rejected and one at 1701 is accepted.
                    if (valid) {
                        ClickDebounce.lastClickTime = currentTimeMillis;
                    }
                    if (valid) {
                        Animation anim = AnimationUtils.loadAnimation(view.getContext(), R.anim.button_click_anim);
                        anim.setAnimationListener(new AnimationEndListener(anim, taskRouter));
                        view.startAnimation(anim);
                        return;
                    }
                    return;
                }
                return;
            // Uses the same debounce and animation as kind 0, with a PhotoPageView router.
            case 1:
                GradientPanel gradientPanel2 = this.panel;
                PhotoPageView callbackRouter = new PhotoPageView(14, gradientPanel2);
                boolean valid2 = true;
                if (view != null && view.isEnabled()) {
                    long currentTimeMillis2 = System.currentTimeMillis();
                    long previousTime2 = ClickDebounce.lastClickTime;
                    long j2 = 700;
                    if (currentTimeMillis2 - previousTime2 <= j2 && currentTimeMillis2 >= previousTime2) {
                        valid2 = false;
                    }
                    if (valid2) {
                        ClickDebounce.lastClickTime = currentTimeMillis2;
                    }
                    if (valid2) {
                        Animation anim2 = AnimationUtils.loadAnimation(view.getContext(), R.anim.button_click_anim);
                        anim2.setAnimationListener(new AnimationEndListener(anim2, callbackRouter));
                        view.startAnimation(anim2);
                        return;
                    }
                    return;
                }
                return;
            // Every kind other than 0 and 1 comes here and uses the DispatchCallback imported from
            // app.imageedit.listener, which takes the place of the class of that name in this
            // package.
            default:
                GradientPanel gradientPanel3 = this.panel;
                DispatchCallback eventRouter = new DispatchCallback(15, gradientPanel3);
                boolean valid3 = true;
                if (view != null && view.isEnabled()) {
                    long currentTimeMillis3 = System.currentTimeMillis();
                    long previousTime3 = ClickDebounce.lastClickTime;
                    long j3 = 700;
                    if (currentTimeMillis3 - previousTime3 <= j3 && currentTimeMillis3 >= previousTime3) {
                        valid3 = false;
                    }
                    if (valid3) {
                        ClickDebounce.lastClickTime = currentTimeMillis3;
                    }
                    if (valid3) {
                        Animation anim3 = AnimationUtils.loadAnimation(view.getContext(), R.anim.button_click_anim);
                        anim3.setAnimationListener(new AnimationEndListener(anim3, eventRouter));
                        view.startAnimation(anim3);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
