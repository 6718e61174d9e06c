/*
 * Dispatches clicks for EditPanelView controls by kind. Kind 0 builds a PanelAction with 0, kind 1
 * a DeferredAction, kind 2 a PhotoPageView and kind 3 a DispatchCallback, each tied to the panel;
 * any other kind builds a PanelAction with 1. Every branch then applies the same gate: a non-null,
 * enabled view and the shared ClickDebounce window. On success it starts one animation resource on
 * the view, whose end listener carries the action. Changing the debounce or the animation means
 * editing all five copies.
 */
package app.adjust;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.animation.AnimationEndListener;
import app.collect.util.ClickDebounce;
import deferred.DeferredAction;
import editor.PhotoPageView;
import app.imageedit.listener.DispatchCallback;
import checks.Preconditions;

public final class PanelClickListener2 implements View.OnClickListener {
    /**
     * Values other than 0 to 3 fall through to the default branch.
     */
    public final int kind;
    public final EditPanelView panel;

    public PanelClickListener2(EditPanelView editPanelView, int i) {
        this.kind = i;
        this.panel = editPanelView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                EditPanelView editPanelView = this.panel;
                Preconditions.checkParameter(editPanelView, "this$0");
                // Kind 0 and the default branch share PanelAction but pass 0 and 1 respectively.
                PanelAction panelAction = new PanelAction(editPanelView, 0);
                // A null or disabled view skips everything, including the debounce update, so it
                // never blocks later clicks.
                if (view != null && view.isEnabled()) {
                    // Clicks within 700 ms of the previous one are ignored; the action runs once the animation ends.
                    long currentTimeMillis = System.currentTimeMillis();
                    // lastClickTime is static and shared with the other ClickDebounce users, so a
                    // recent click on any of them blocks this one. A gap of exactly 700 ms is
                    // dropped. currentTimeMillis is wall-clock time, so if the clock is set back,
                    // clicks are accepted.
                    boolean allowed = currentTimeMillis - ClickDebounce.lastClickTime > 700 || currentTimeMillis < ClickDebounce.lastClickTime;
                    if (allowed) {
                        // Example: a previous accepted click at 2000 and a tap at 2500 leave
                        // lastClickTime at 2000; a tap at 2750 then gives 750 and is accepted.
                        ClickDebounce.lastClickTime = currentTimeMillis;
                    }
                    if (allowed) {
                        // Loaded from the clicked view's context on each accepted click, so the
                        // listener set on it belongs to this click alone.
                        Animation loadAnimation = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                        loadAnimation.setAnimationListener(new AnimationEndListener(loadAnimation, panelAction));
                        view.startAnimation(loadAnimation);
                    }
                }
                return;
            }
            case 1: {
                EditPanelView editPanelView = this.panel;
                Preconditions.checkParameter(editPanelView, "this$0");
                // Kind 1 builds a DeferredAction; otherwise its path matches kind 0.
                DeferredAction deferredAction = new DeferredAction(27, editPanelView);
                if (view != null && view.isEnabled()) {
                    long currentTimeMillis = System.currentTimeMillis();
                    boolean allowed = currentTimeMillis - ClickDebounce.lastClickTime > 700 || currentTimeMillis < ClickDebounce.lastClickTime;
                    if (allowed) {
                        ClickDebounce.lastClickTime = currentTimeMillis;
                    }
                    if (allowed) {
                        Animation loadAnimation = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                        loadAnimation.setAnimationListener(new AnimationEndListener(loadAnimation, deferredAction));
                        view.startAnimation(loadAnimation);
                    }
                }
                return;
            }
            case 2: {
                EditPanelView editPanelView = this.panel;
                Preconditions.checkParameter(editPanelView, "this$0");
                // Kind 2 wraps the panel in a PhotoPageView as its action.
                PhotoPageView callbackRouter = new PhotoPageView(25, editPanelView);
                if (view != null && view.isEnabled()) {
                    long currentTimeMillis = System.currentTimeMillis();
                    boolean allowed = currentTimeMillis - ClickDebounce.lastClickTime > 700 || currentTimeMillis < ClickDebounce.lastClickTime;
                    if (allowed) {
                        ClickDebounce.lastClickTime = currentTimeMillis;
                    }
                    if (allowed) {
                        Animation loadAnimation = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                        loadAnimation.setAnimationListener(new AnimationEndListener(loadAnimation, callbackRouter));
                        view.startAnimation(loadAnimation);
                    }
                }
                return;
            }
            case 3: {
                EditPanelView editPanelView = this.panel;
                Preconditions.checkParameter(editPanelView, "this$0");
                // Kind 3 uses a DispatchCallback with the same gate and animation.
                DispatchCallback dispatchCallback = new DispatchCallback(25, editPanelView);
                if (view != null && view.isEnabled()) {
                    long currentTimeMillis = System.currentTimeMillis();
                    boolean allowed = currentTimeMillis - ClickDebounce.lastClickTime > 700 || currentTimeMillis < ClickDebounce.lastClickTime;
                    if (allowed) {
                        ClickDebounce.lastClickTime = currentTimeMillis;
                    }
                    if (allowed) {
                        Animation loadAnimation = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                        loadAnimation.setAnimationListener(new AnimationEndListener(loadAnimation, dispatchCallback));
                        view.startAnimation(loadAnimation);
                    }
                }
                return;
            }
            default: {
                EditPanelView editPanelView = this.panel;
                Preconditions.checkParameter(editPanelView, "this$0");
                // Reached by any kind above 3 or below 0; all of them are handled alike.
                PanelAction panelAction = new PanelAction(editPanelView, 1);
                if (view != null && view.isEnabled()) {
                    long currentTimeMillis = System.currentTimeMillis();
                    boolean allowed = currentTimeMillis - ClickDebounce.lastClickTime > 700 || currentTimeMillis < ClickDebounce.lastClickTime;
                    if (allowed) {
                        ClickDebounce.lastClickTime = currentTimeMillis;
                    }
                    if (allowed) {
                        Animation loadAnimation = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                        loadAnimation.setAnimationListener(new AnimationEndListener(loadAnimation, panelAction));
                        view.startAnimation(loadAnimation);
                    }
                }
                return;
            }
        }
    }
}
