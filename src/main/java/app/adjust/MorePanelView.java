/*
 * Panel whose effect buttons report through onEffectSelected. It bundles the panel, the clicked
 * view and the chosen EditMode into a StyledAttributes and gives that to a press animation's
 * listener instead of acting at once. The 700 ms debounce uses the static timestamp in
 * ClickDebounce, which every other listener that reads it shares.
 */
package app.adjust;

import app.animation.AnimationEndListener;
import callback.PairCallback;
import checks.Preconditions;
import app.collect.util.ClickDebounce;
import app.editor.mode.StyledAttributes;
import selection.EditMode;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public final class MorePanelView extends OverlayPanel {
    public PairCallback moreAction;

    public MorePanelView(Context context, AttributeSet attributeSet, int i2) {
        super(context, attributeSet, i2);
    }

    public final void onEffectSelected(View view, EditMode editMode) {
        // Built before the checks, so it is created even when the click is then ignored.
        StyledAttributes styledAttributes = new StyledAttributes(this, view, editMode, 4);
        if (view != null && view.isEnabled()) {
            // Ignore clicks that come within 700 ms of the previous one
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - ClickDebounce.lastClickTime > 700L || currentTimeMillis < ClickDebounce.lastClickTime) {
                ClickDebounce.lastClickTime = currentTimeMillis;
                Animation animation = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                animation.setAnimationListener(new AnimationEndListener(animation, styledAttributes));
                view.startAnimation(animation);
            }
        }
    }

    public final void setMoreAction(PairCallback action) {
        Preconditions.checkParameter(action, "action");
        this.moreAction = action;
    }
}
