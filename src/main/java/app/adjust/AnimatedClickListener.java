/*
 * Handles taps on DeleteFoldView's two buttons: kind 0 is set on the button found by id
 * 2131362058, and kind 1 on foldButton. Kind 0 wraps the owner in a PanelCommand with code 15, and
 * any other kind wraps it in an ActionDispatcher with code 18. Either way the tap must hit an
 * enabled view and clear the 700 ms window kept in the static ClickDebounce.lastClickTime, shared
 * with the other listeners in this package. Only then is an animation started on the view,
 * carrying the command through an AnimationEndListener.
 */
package app.adjust;

import app.animation.AnimationEndListener;
import app.collect.util.ClickDebounce;
import app.dispatch2.ActionDispatcher;
import app.editor.mode.PanelCommand;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import kotlin.jvm.internal.Intrinsics;

public final class AnimatedClickListener
  implements android.view.View.OnClickListener {

    /**
     * 0 selects the PanelCommand branch; any other value selects the ActionDispatcher branch.
     */
    public final int kind;

    public final DeleteFoldView owner;

    public AnimatedClickListener(DeleteFoldView owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                DeleteFoldView owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                PanelCommand deleteAction =
                        new PanelCommand(15, owner);
                // A null or disabled view drops the tap without touching lastClickTime.
                if (view != null && view.isEnabled()) {
                    long timeInMillis = System.currentTimeMillis();
                    // only taps more than 700 ms after the previous one are handled
                    int allowed = 1;
                    if (timeInMillis - ClickDebounce.lastClickTime <= 700 && timeInMillis >= ClickDebounce.lastClickTime) {
                        allowed = 0;
                    }
                    if (allowed != 0) {
                        ClickDebounce.lastClickTime = timeInMillis;
                    }
                    if (allowed != 0) {
                        Animation loadAnimation = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                        AnimationEndListener listener = new AnimationEndListener(loadAnimation, deleteAction);
                        loadAnimation.setAnimationListener(listener);
                        view.startAnimation(loadAnimation);
                    }
                }
                return;
            }
            default: {
                DeleteFoldView owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ActionDispatcher deleteAction2 =
                        new ActionDispatcher(18, owner);
                if (view != null && view.isEnabled()) {
                    long timeInMillis = System.currentTimeMillis();
                    int allowed = 1;
                    // Because the stamp is shared, a tap here within 700 ms of an accepted tap on
                    // another debounced button, such as LayerListView's copy button, is also
                    // dropped.
                    if (timeInMillis - ClickDebounce.lastClickTime <= 700 && timeInMillis >= ClickDebounce.lastClickTime) {
                        allowed = 0;
                    }
                    if (allowed != 0) {
                        ClickDebounce.lastClickTime = timeInMillis;
                    }
                    if (allowed != 0) {
                        // A new Animation is loaded on each accepted tap, so each one carries its
                        // own listener and command.
                        Animation loadAnimation = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                        AnimationEndListener listener = new AnimationEndListener(
                                loadAnimation, deleteAction2);
                        loadAnimation.setAnimationListener(listener);
                        view.startAnimation(loadAnimation);
                    }
                }
                return;
            }
        }
    }
}
