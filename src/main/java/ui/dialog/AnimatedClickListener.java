/*
 * Handles the two MessageDialog buttons: index 0 (the confirm button) builds a PathsCallback and
 * any other index (the dismiss button) builds an EditTextHelper. Null or disabled views are
 * ignored. Otherwise the click passes the same 700 ms debounce as ActionClickListener, through the
 * shared static ClickDebounce.lastClickTime, and an accepted click starts an animation whose
 * AnimationEndListener receives the built object.
 */
package ui.dialog;

import callback.PathsCallback;

import action.EditTextHelper;

import checks.Preconditions;

import app.collect.util.ClickDebounce;

import app.animation.AnimationEndListener;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public final class AnimatedClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; 0 and every other value are the only two cases.
     */
    public final int which;
    public final MessageDialog dialog;

    public AnimatedClickListener(MessageDialog messageDialog, int index) {
        this.which = index;
        this.dialog = messageDialog;
    }

    @Override
    public final void onClick(View view) {
        MessageDialog messageDialog = this.dialog;
        switch (this.which) {
            case 0: {
                Preconditions.checkNotNull(messageDialog, "this$0");
                // Created before the enabled and debounce checks, so it exists even for dropped
                // clicks.
                PathsCallback pathsCallback = new PathsCallback(18, messageDialog);
                if (view != null && view.isEnabled()) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // Clicks within 700 ms of the last accepted one are ignored
                    boolean accepted = currentTimeMillis - ClickDebounce.lastClickTime > 700L || currentTimeMillis < ClickDebounce.lastClickTime;
                    // Only an accepted click moves the timestamp, so a burst of taps stays blocked
                    // until 700 ms after the first accepted tap, not after the last one.
                    if (accepted) {
                        ClickDebounce.lastClickTime = currentTimeMillis;
                    }
                    if (accepted) {
                        Animation animation = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                        // The animation is loaded fresh on each click from the view's context, so
                        // each press gets its own listener instance.
                        animation.setAnimationListener(new AnimationEndListener(animation, pathsCallback));
                        view.startAnimation(animation);
                    }
                }
                return;
            }
            default: {
                Preconditions.checkNotNull(messageDialog, "this$0");
                EditTextHelper editTextHelper = new EditTextHelper(16, messageDialog);
                if (view != null && view.isEnabled()) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // Clicks within 700 ms of the last accepted one are ignored
                    boolean accepted = currentTimeMillis - ClickDebounce.lastClickTime > 700L || currentTimeMillis < ClickDebounce.lastClickTime;
                    if (accepted) {
                        ClickDebounce.lastClickTime = currentTimeMillis;
                    }
                    if (accepted) {
                        Animation animation = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                        animation.setAnimationListener(new AnimationEndListener(animation, editTextHelper));
                        view.startAnimation(animation);
                    }
                }
                return;
            }
        }
    }
}
