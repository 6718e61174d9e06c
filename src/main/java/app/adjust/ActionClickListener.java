/*
 * Handles taps on LayerListView's copy and delete buttons. Kind 0 is installed by setDeleteAction,
 * and any other kind by setCopyAction. Each tap first builds a task around the owner panel and the
 * stored callback. The tap then passes only if the view is enabled and the tap clears a debounce
 * window held in the static ClickDebounce.lastClickTime, which other listeners in this package
 * share. An accepted tap loads an animation, attaches an AnimationEndListener holding the task and
 * starts the animation on the tapped view, so this listener never calls the task itself.
 */
package app.adjust;

import app.animation.AnimationEndListener;
import app.collect.util.ClickDebounce;
import app.core.DispatchTask;
import app.core.ViewTask;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import callback.ValueCallback;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener
  implements android.view.View.OnClickListener {

    /**
     * Chooses the branch in onClick; only 0 is singled out, and every other value takes the
     * default branch.
     */
    public final int kind;
    public final LayerListView owner;
    public final ValueCallback action;

    public ActionClickListener(LayerListView owner, ValueCallback valueCallback,
                               int i) {
        this.kind = i;
        this.owner = owner;
        this.action = valueCallback;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                LayerListView owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ValueCallback valueCallback = this.action;
                Intrinsics.checkNotNullParameter(valueCallback, "$action");
                // The task is built before the enabled and debounce checks, so it is created even
                // for taps that end up ignored.
                ViewTask viewTask = new ViewTask(owner, 20,
                        valueCallback);
                if (view != null && view.isEnabled()) {
                    long timeInMillis = System.currentTimeMillis();
                    // only taps more than 700 ms after the previous one are handled
                    int allowed = 1;
                    // Example with lastClickTime 1000: a tap at 1500 is 500 ms later and is
                    // dropped, while a tap at 1701 passes. A time earlier than lastClickTime, as
                    // after the clock is set back, fails the second test and is let through.
                    if (timeInMillis - ClickDebounce.lastClickTime <= 700 && timeInMillis >= ClickDebounce.lastClickTime) {
                        allowed = 0;
                    }
                    // Only accepted taps move the stamp, so a burst of fast taps is measured from
                    // the last accepted one, not from the latest tap.
                    if (allowed != 0) {
                        ClickDebounce.lastClickTime = timeInMillis;
                    }
                    if (allowed != 0) {
                        Animation loadAnimation = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                        AnimationEndListener listener = new AnimationEndListener(loadAnimation, viewTask);
                        loadAnimation.setAnimationListener(listener);
                        view.startAnimation(loadAnimation);
                    }
                }
                return;
            }
            default: {
                LayerListView owner2 = this.owner;
                Intrinsics.checkNotNullParameter(owner2, "this$0");
                ValueCallback valueCallback2 = this.action;
                Intrinsics.checkNotNullParameter(valueCallback2, "$action");
                DispatchTask dispatchTask = new DispatchTask(owner2,
                        valueCallback2,22,false);
                if (view != null && view.isEnabled()) {
                    long timeInMillis2 = System.currentTimeMillis();
                    int allowed2 = 1;
                    if (timeInMillis2 - ClickDebounce.lastClickTime <= 700 && timeInMillis2 >= ClickDebounce.lastClickTime) {
                        allowed2 = 0;
                    }
                    if (allowed2 != 0) {
                        ClickDebounce.lastClickTime = timeInMillis2;
                    }
                    if (allowed2 != 0) {
                        Animation loadAnimation2 = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                        AnimationEndListener listener2 = new AnimationEndListener(loadAnimation2, dispatchTask);
                        loadAnimation2.setAnimationListener(listener2);
                        view.startAnimation(loadAnimation2);
                    }
                }
                return;
            }
        }
    }
}
