/*
 * Base panel that slides itself in and out. Show and hide first run the optional showAction or
 * closeAction, then start an enter or exit animation only when the visibility needs to change,
 * each with a VisibilityAnimationListener given mode 0 or 1. setClose gives another view a
 * DebouncedClickListener that holds this panel.
 */
package app.adjust;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import callback.Action;
import app.animation.ConsumeClickListener;
import app.animation.VisibilityAnimationListener;
import app.ui.DebouncedClickListener;

public abstract class SlidingPanelView extends LinearLayout {
    public Action showAction;
    public Action closeAction;
    public static final int initialState = 0;

    public SlidingPanelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.setOnClickListener(new ConsumeClickListener(1));
    }

    public final void setShowAction(Action action) {
        this.showAction = action;
    }

    public final void setCloseAction(Action action) {
        this.closeAction = action;
    }

    public void show() {
        Action action = this.showAction;
        if (action != null) {
            // The action runs on every call, even when the panel is already visible and no
            // animation starts.
            action.call();
        }
        int visibility = this.getVisibility();
        // 0 is View.VISIBLE, so only an invisible or gone panel animates in.
        if (visibility != 0) {
            Animation animation = AnimationUtils.loadAnimation(this.getContext(), 2130772017);
            animation.setAnimationListener(new VisibilityAnimationListener(this, 0));
            this.startAnimation(animation);
        }
    }

    public void hide() {
        Action action = this.closeAction;
        if (action != null) {
            action.call();
        }
        int visibility = this.getVisibility();
        // Mirrors show: only a visible panel animates out, and the close action runs either way.
        if (visibility == 0) {
            Animation animation = AnimationUtils.loadAnimation(this.getContext(), 2130772018);
            animation.setAnimationListener(new VisibilityAnimationListener(this, 1));
            this.startAnimation(animation);
        }
    }

    public final void setClose(View view) {
        view.setOnClickListener(new DebouncedClickListener(1, this));
    }
}
