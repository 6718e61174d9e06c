/*
 * Handles clicks on the four option buttons of ImageEditPanelView, chosen by kind 0 to 3, with any
 * other value treated like 3. Each branch builds its own action object for the panel. If the
 * clicked view is present and enabled and the shared debounce allows it, the branch plays the same
 * animation resource on the view, with an AnimationEndListener holding that action. The branches
 * differ only in which action object they build.
 */
package app.adjust;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.animation.AnimationEndListener;
import app.collect.util.ClickDebounce;
import deferred.DeferredAction;
import app.editor.mode.ActionDispatcher;
import editor.PhotoPageView;
import app.imageedit.listener.DispatchCallback;
import checks.Preconditions;

public final class OptionClickListener implements View.OnClickListener {
    /**
     * Set by ImageEditPanelView: 0 neither, 1 first only, 2 second only, 3 both.
     */
    public final int kind;
    public final ImageEditPanelView panel;

    public OptionClickListener(ImageEditPanelView imageEditPanelView, int i) {
        this.kind = i;
        this.panel = imageEditPanelView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ImageEditPanelView imageEditPanelView = this.panel;
                Preconditions.checkParameter(imageEditPanelView, "this$0");
                // Built before the gate, so dropped clicks still create it; only an accepted click
                // attaches it to the animation.
                PhotoPageView callbackRouter = new PhotoPageView(23, imageEditPanelView);
                if (view != null && view.isEnabled()) {
                    // Clicks within 700 ms of the previous one are ignored; the action runs once the animation ends.
                    long currentTimeMillis = System.currentTimeMillis();
                    // Example: lastClickTime 5000 and now 5300 give 300, so the click is dropped
                    // and the time is not updated. Now 6000 gives 1000, so the click passes and
                    // 6000 is recorded.
                    boolean allowed = currentTimeMillis - ClickDebounce.lastClickTime > 700 || currentTimeMillis < ClickDebounce.lastClickTime;
                    if (allowed) {
                        // Only accepted clicks record their time, so a burst of rejected taps
                        // cannot keep stretching the blocked window.
                        ClickDebounce.lastClickTime = currentTimeMillis;
                    }
                    if (allowed) {
                        // The animation is loaded fresh for each accepted click, so the listener
                        // set on it belongs to this click alone.
                        Animation loadAnimation = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                        loadAnimation.setAnimationListener(new AnimationEndListener(loadAnimation, callbackRouter));
                        view.startAnimation(loadAnimation);
                    }
                }
                return;
            }
            case 1: {
                ImageEditPanelView imageEditPanelView = this.panel;
                Preconditions.checkParameter(imageEditPanelView, "this$0");
                // The same gate and animation as kind 0; only the action object differs.
                DispatchCallback dispatchCallback = new DispatchCallback(23, imageEditPanelView);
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
            case 2: {
                ImageEditPanelView imageEditPanelView = this.panel;
                Preconditions.checkParameter(imageEditPanelView, "this$0");
                // Kind 2 builds an ActionDispatcher; the gate below is the same.
                ActionDispatcher actionDispatcher = new ActionDispatcher(21, imageEditPanelView);
                if (view != null && view.isEnabled()) {
                    long currentTimeMillis = System.currentTimeMillis();
                    boolean allowed = currentTimeMillis - ClickDebounce.lastClickTime > 700 || currentTimeMillis < ClickDebounce.lastClickTime;
                    if (allowed) {
                        ClickDebounce.lastClickTime = currentTimeMillis;
                    }
                    if (allowed) {
                        Animation loadAnimation = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                        loadAnimation.setAnimationListener(new AnimationEndListener(loadAnimation, actionDispatcher));
                        view.startAnimation(loadAnimation);
                    }
                }
                return;
            }
            // Every kind other than 0, 1 and 2 lands here and builds the same DeferredAction as
            // kind 3.
            default: {
                ImageEditPanelView imageEditPanelView = this.panel;
                Preconditions.checkParameter(imageEditPanelView, "this$0");
                DeferredAction deferredAction = new DeferredAction(26, imageEditPanelView);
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
        }
    }
}
