/*
 * Handles clicks on IconDialog controls and picks the action by the index given at construction: 0
 * builds a DialogAction and any other value builds a MultiDispatcher. A click on a null or
 * disabled view does nothing. Otherwise a 700 ms debounce decides whether the click counts, and an
 * accepted click plays an animation on the view, with the action handed to an
 * AnimationEndListener.
 */
package ui.dialog;

import checks.Preconditions;

import app.core.MultiDispatcher;

import actions.DialogAction;

import app.collect.util.ClickDebounce;

import app.animation.AnimationEndListener;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; only 0 is special, and every other value takes the default
     * branch.
     */
    public final int which;
    public final IconDialog dialog;

    public ActionClickListener(IconDialog iconDialog, int index) {
        this.which = index;
        this.dialog = iconDialog;
    }

    @Override
    public final void onClick(View view) {
        IconDialog iconDialog = this.dialog;
        switch (this.which) {
            case 0: {
                Preconditions.checkNotNull(iconDialog, "this$0");
                // Built on every click, even one that the checks below then drop.
                DialogAction dialogAction = new DialogAction(20, iconDialog);
                if (view != null && view.isEnabled()) {
                    // ClickDebounce.lastClickTime is static and is also written by
                    // AnimatedClickListener, so an accepted click in either dialog blocks clicks
                    // in the other for the same window.
                    long currentTimeMillis = System.currentTimeMillis();
                    // Clicks within 700 ms of the last accepted one are ignored
                    boolean accepted = currentTimeMillis - ClickDebounce.lastClickTime > 700L || currentTimeMillis < ClickDebounce.lastClickTime;
                    // Example: with the last accepted click at 1000 and a new one at 1500, the gap
                    // of 500 is too small, so the click is dropped and 1000 is kept; a click at
                    // 1701 passes. A time earlier than lastClickTime, as after a clock change, is
                    // also accepted so clicks are not blocked indefinitely.
                    if (accepted) {
                        ClickDebounce.lastClickTime = currentTimeMillis;
                    }
                    if (accepted) {
                        Animation animation = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                        animation.setAnimationListener(new AnimationEndListener(animation, dialogAction));
                        view.startAnimation(animation);
                    }
                }
                return;
            }
            default: {
                Preconditions.checkNotNull(iconDialog, "this$0");
                MultiDispatcher multiDispatcher = new MultiDispatcher(18, iconDialog);
                if (view != null && view.isEnabled()) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // Clicks within 700 ms of the last accepted one are ignored
                    boolean accepted = currentTimeMillis - ClickDebounce.lastClickTime > 700L || currentTimeMillis < ClickDebounce.lastClickTime;
                    if (accepted) {
                        ClickDebounce.lastClickTime = currentTimeMillis;
                    }
                    if (accepted) {
                        Animation animation = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                        animation.setAnimationListener(new AnimationEndListener(animation, multiDispatcher));
                        view.startAnimation(animation);
                    }
                }
                return;
            }
        }
    }
}
