/*
 * Routes clicks on background-editor controls by kind. Kinds 0 and 1 switch EditBackgroundView
 * tabs at once, and any other kind runs an animated action gated by the click debounce.
 */
package app.adjust;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.animation.AnimationEndListener;
import app.collect.util.ClickDebounce;
import app.editor.mode.ActionDispatcher;
import dan.prod.image.ui.edit.EditBackgroundView;
import checks.Preconditions;

public final class EditBackgroundClickListener implements View.OnClickListener {
    /**
     * Set at construction; 0 and 1 select tabs, and every other value takes the default branch.
     */
    public final int kind;
    public final EditBackgroundView backgroundView;

    public EditBackgroundClickListener(EditBackgroundView editBackgroundView, int i) {
        this.kind = i;
        this.backgroundView = editBackgroundView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                int i = EditBackgroundView.DEFAULT_VALUE;
                EditBackgroundView editBackgroundView = this.backgroundView;
                Preconditions.checkParameter(editBackgroundView, "this$0");
                // Tab 0 is selected with false as the second argument.
                editBackgroundView.selectTab(0, false);
                return;
            }
            case 1: {
                int i = EditBackgroundView.DEFAULT_VALUE;
                EditBackgroundView editBackgroundView = this.backgroundView;
                Preconditions.checkParameter(editBackgroundView, "this$0");
                // Tab 1 passes true only when gradientAdapter.selectedId is nonzero.
                editBackgroundView.selectTab(1, editBackgroundView.gradientAdapter.selectedId != 0);
                return;
            }
            default: {
                int i = EditBackgroundView.DEFAULT_VALUE;
                EditBackgroundView editBackgroundView = this.backgroundView;
                Preconditions.checkParameter(editBackgroundView, "this$0");
                // The dispatcher is built before the checks, so it is also created for a null,
                // disabled or debounced click, and then dropped.
                ActionDispatcher actionDispatcher = new ActionDispatcher(10, editBackgroundView);
                if (view != null && view.isEnabled()) {
                    // Clicks within 700 ms of the previous one are ignored; the action runs once the animation ends.
                    long currentTimeMillis = System.currentTimeMillis();
                    // Example: with the last accepted click at 1000 ms, a click at 1500 gives 500,
                    // which is not above 700, so it is dropped and lastClickTime stays 1000. A
                    // click at 1701 then passes with 701.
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
        }
    }
}
