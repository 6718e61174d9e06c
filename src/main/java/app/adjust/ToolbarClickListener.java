/*
 * Click listener class shared by TextStyleView's five style icons, where kind picks which action a
 * tap builds around the owner. Kind 0, on the bold icon, builds a FontStyleAction; 1 builds a
 * PanelCommand with code 16; 2 builds an ActionDispatcher with code 19; and 3 builds a
 * ToolActionRunner for right alignment. Any other kind, 4 for the centre icon, builds a
 * ToolActionRunner for centre alignment. Every branch then applies the same gate: the view must be
 * non-null and enabled, and the tap must come more than 700 ms after the last accepted one
 * recorded in the shared ClickDebounce.lastClickTime. An accepted tap starts an animation on the
 * view whose AnimationEndListener holds the action.
 */
package app.adjust;

import app.collect.util.ClickDebounce;
import app.animation.AnimationEndListener;
import app.dispatch2.ActionDispatcher;
import app.editor.mode.PanelCommand;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ToolbarClickListener
  implements android.view.View.OnClickListener {

    /**
     * Set once by TextStyleView: 0 for bold, 1 for the left align icon, 2 for italic, 3 for the
     * right align icon and 4 for the centre align icon.
     */
    public final int kind;

    public final TextStyleView owner;

    public ToolbarClickListener(TextStyleView owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                TextStyleView owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // A fresh FontStyleAction is made on each tap. Its call toggles bold on the owner,
                // so the state lives in TextStyleView rather than in the action.
                FontStyleAction favoriteAction = new FontStyleAction(owner);
                if (view != null && view.isEnabled()) {
                    long timeInMillis = System.currentTimeMillis();
                    // only taps more than 700 ms after the previous one are handled
                    int allowed = 1;
                    // Only an interval of 0 to 700 ms blocks; a negative interval, caused by a
                    // clock set back, passes.
                    if (timeInMillis - ClickDebounce.lastClickTime <= 700 && timeInMillis >= ClickDebounce.lastClickTime) {
                        allowed = 0;
                    }
                    // A dropped tap leaves the stamp unchanged, so a burst of taps keeps being
                    // measured from the last accepted one.
                    if (allowed != 0) {
                        ClickDebounce.lastClickTime = timeInMillis;
                    }
                    if (allowed != 0) {
                        Animation loadAnimation = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                        AnimationEndListener listener = new AnimationEndListener(loadAnimation, favoriteAction);
                        loadAnimation.setAnimationListener(listener);
                        view.startAnimation(loadAnimation);
                    }
                }
                return;
            }
            case 1: {
                TextStyleView owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Built for the left align icon; the PanelCommand receives only the code 16 and
                // the owner.
                PanelCommand command = new PanelCommand(16, owner);
                if (view != null && view.isEnabled()) {
                    long timeInMillis = System.currentTimeMillis();
                    int allowed = 1;
                    if (timeInMillis - ClickDebounce.lastClickTime <= 700 && timeInMillis >= ClickDebounce.lastClickTime) {
                        allowed = 0;
                    }
                    if (allowed != 0) {
                        ClickDebounce.lastClickTime = timeInMillis;
                    }
                    if (allowed != 0) {
                        Animation loadAnimation = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                        AnimationEndListener listener = new AnimationEndListener(loadAnimation, command);
                        loadAnimation.setAnimationListener(listener);
                        view.startAnimation(loadAnimation);
                    }
                }
                return;
            }
            case 2: {
                TextStyleView owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ActionDispatcher dispatcher = new ActionDispatcher(19, owner);
                if (view != null && view.isEnabled()) {
                    long timeInMillis = System.currentTimeMillis();
                    int allowed = 1;
                    // Example: with lastClickTime 5000, a tap at 5700 is exactly 700 ms later and
                    // still inside the window, so it is dropped. A tap at 5701 is accepted and
                    // becomes the new stamp.
                    if (timeInMillis - ClickDebounce.lastClickTime <= 700 && timeInMillis >= ClickDebounce.lastClickTime) {
                        allowed = 0;
                    }
                    if (allowed != 0) {
                        ClickDebounce.lastClickTime = timeInMillis;
                    }
                    if (allowed != 0) {
                        Animation loadAnimation = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                        AnimationEndListener listener = new AnimationEndListener(loadAnimation, dispatcher);
                        loadAnimation.setAnimationListener(listener);
                        view.startAnimation(loadAnimation);
                    }
                }
                return;
            }
            case 3: {
                TextStyleView owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // ToolActionRunner kind 1 sends GravityCompat.END and tints the right icon.
                ToolActionRunner rightAlignAction = new ToolActionRunner(owner, 1);
                if (view != null && view.isEnabled()) {
                    long timeInMillis = System.currentTimeMillis();
                    int allowed = 1;
                    if (timeInMillis - ClickDebounce.lastClickTime <= 700 && timeInMillis >= ClickDebounce.lastClickTime) {
                        allowed = 0;
                    }
                    if (allowed != 0) {
                        ClickDebounce.lastClickTime = timeInMillis;
                    }
                    if (allowed != 0) {
                        Animation loadAnimation = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                        AnimationEndListener listener = new AnimationEndListener(loadAnimation, rightAlignAction);
                        loadAnimation.setAnimationListener(listener);
                        view.startAnimation(loadAnimation);
                    }
                }
                return;
            }
            default: {
                TextStyleView owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // ToolActionRunner kind 0 sends 17 and tints the centre icon; kinds above 3 also
                // land here.
                ToolActionRunner toolAction = new ToolActionRunner(owner, 0);
                if (view != null && view.isEnabled()) {
                    long timeInMillis = System.currentTimeMillis();
                    int allowed = 1;
                    if (timeInMillis - ClickDebounce.lastClickTime <= 700 && timeInMillis >= ClickDebounce.lastClickTime) {
                        allowed = 0;
                    }
                    if (allowed != 0) {
                        ClickDebounce.lastClickTime = timeInMillis;
                    }
                    if (allowed != 0) {
                        Animation loadAnimation = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                        // Nothing here calls the action; it is only handed to the animation's
                        // listener.
                        AnimationEndListener listener = new AnimationEndListener(loadAnimation, toolAction);
                        loadAnimation.setAnimationListener(listener);
                        view.startAnimation(loadAnimation);
                    }
                }
                return;
            }
        }
    }
}
