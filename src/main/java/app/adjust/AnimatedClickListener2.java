/*
 * Click listener for the two swatches of a DualColorView that ignores rapid repeat taps, plays a
 * zoom animation, and runs its follow-up only once that animation ends. The index chooses the
 * follow-up: 0 builds a K1_2 with 21, any other value a DelayedAction with 22, both given the
 * owner and the action. The last accepted tap time lives in the static
 * ClickDebounce.lastClickTime, so any other code reading that field shares the same window.
 */
package app.adjust;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.android.gms.internal.measurement.K1_2;

import app.animation.AnimationEndListener;
import callback.Action;
import app.collect.util.ClickDebounce;
import app.core.DelayedAction;

public final class AnimatedClickListener2 implements View.OnClickListener {
    public final int index;
    public final DualColorView owner;
    public final Action action;

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                // Built before the checks, so it is created even for taps that are then ignored.
                K1_2 runnable = new K1_2(owner, 21, action);

                if (view != null && view.isEnabled()) {
                    // Taps within 700 ms of the previous accepted tap are ignored.
                    long time = System.currentTimeMillis();
                    // A current time earlier than the stored one, as after a clock change, also
                    // counts as a new tap, so the check cannot block taps indefinitely.
                    boolean shouldAction = time - ClickDebounce.lastClickTime > 700L || time < ClickDebounce.lastClickTime;
                    if (shouldAction) {
                        ClickDebounce.lastClickTime = time;
                    }

                    if (shouldAction) {
                        Animation animZoomIn = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                        // The follow-up is started by the animation's end listener, not here, so
                        // it runs after the zoom finishes.
                        animZoomIn.setAnimationListener(new AnimationEndListener(animZoomIn, runnable));
                        view.startAnimation(animZoomIn);
                    }
                }
                return;
            }

            default: {
                // Same flow as index 0; only the follow-up object differs.
                DelayedAction delayedAction = new DelayedAction(owner, 22, action);

                if (view != null && view.isEnabled()) {
                    long time = System.currentTimeMillis();
                    boolean actionFlag = time - ClickDebounce.lastClickTime > 700L || time < ClickDebounce.lastClickTime;
                    if (actionFlag) {
                        ClickDebounce.lastClickTime = time;
                    }

                    if (actionFlag) {
                        Animation animZoomIn = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                        animZoomIn.setAnimationListener(new AnimationEndListener(animZoomIn, delayedAction));
                        view.startAnimation(animZoomIn);
                    }
                }
                return;
            }
        }
    }

    public AnimatedClickListener2(DualColorView owner, Action action, int index) {
        this.index = index;
        this.owner = owner;
        this.action = action;
    }
}
