/*
 * Clear-text end icon for an InputLayout. The icon is meant to show only while the attached
 * EditText or the icon itself has focus and the text is not empty, and a click on it empties the
 * text. The constructor resolves durations and easings from the theme, with fallbacks.
 * setupAnimators then builds a scale-and-fade show set and a fade-out hide animator, which
 * animateVisibility starts and cancels against each other. Click and focus events come back
 * through a ClickDispatcher and a FocusDispatcher, both built with kind 0 and this delegate as
 * target.
 */
package app.imageedit.handler;

import easing.MotionEasing;
import motion.MotionUtils;
import app.photo.task.TaskRunnable;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

public final class ClearTextEndIconDelegate extends EndIconDelegate {
    /**
     * Fade duration, read from a theme attribute with a 100 ms fallback.
     */
    public final int shortDuration;
    /**
     * Scale duration, read from the same attribute as shortDuration but with a 150 ms fallback.
     */
    public final int longDuration;
    public final TimeInterpolator fadeInterpolator;
    public final TimeInterpolator scaleInterpolator;
    public final ClickDispatcher clickListener;
    public final FocusDispatcher focusListener;
    /**
     * Stays null until setupAnimators runs. animateVisibility dereferences both this and
     * hideAnimator, so setupAnimators must run before any visibility change is animated.
     */
    public AnimatorSet showAnimatorSet;
    public ValueAnimator hideAnimator;
    /**
     * Stays null until setEditText. hasFocusedText and postEditTextRunnable treat null as no field
     * attached.
     */
    public EditText editText;

    public ClearTextEndIconDelegate(InputLayout inputLayout) {
        super(inputLayout);
        this.clickListener = new ClickDispatcher(0, this);
        // One focus listener instance is returned for both the end icon and the EditText, so focus
        // moving between them goes through the same handler.
        this.focusListener = new FocusDispatcher(this, 0);
        this.shortDuration = MotionUtils.resolveInteger(inputLayout.getContext(), 2130969360, 100);
        this.longDuration = MotionUtils.resolveInteger(inputLayout.getContext(), 2130969360, 150);
        this.fadeInterpolator = MotionUtils.resolveInterpolator(inputLayout.getContext(), 2130969369, MotionEasing.FADE);
        this.scaleInterpolator = MotionUtils.resolveInterpolator(inputLayout.getContext(), 2130969367, MotionEasing.SCALE);
    }

    @Override
    public final void initialize() {
        // initialize syncs visibility only when the host has no endIconAnimator.
        // onVisibilityChanged does the reverse and animates only when one exists.
        if (host.endIconAnimator == null) {
            animateVisibility(hasFocusedText());
        }
    }

    @Override
    public final int getContentDescriptionRes() {
        return 2131951702;
    }

    @Override
    public final int getIconDrawableRes() {
        return 2131231167;
    }

    @Override
    public final View.OnFocusChangeListener getEndIconFocusListener() {
        return this.focusListener;
    }

    @Override
    public final View.OnClickListener getEndIconClickListener() {
        return this.clickListener;
    }

    @Override
    public final View.OnFocusChangeListener getEditTextFocusListener() {
        return this.focusListener;
    }

    @Override
    public final void setEditText(EditText editText) {
        this.editText = editText;
        // Attaching a field sets the icon's visibility directly from the current focus and text,
        // without animating.
        layout.setEndIconVisible(hasFocusedText());
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        if (host.endIconAnimator == null) {
            return;
        }
        animateVisibility(visible);
    }

    @Override
    public final void setupAnimators() {
        // The show set plays a 0.8→1 scale over longDuration together with a 0→1 alpha over
        // shortDuration. The scale animator gets update listener kind 1 and the alpha animator
        // kind 0.
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.8f, 1.0f);
        ofFloat.setInterpolator(this.scaleInterpolator);
        ofFloat.setDuration(this.longDuration);
        ofFloat.addUpdateListener(new CropActionListener(this, 1));
        ValueAnimator ofFloat2 = ValueAnimator.ofFloat(0.0f, 1.0f);
        ofFloat2.setInterpolator(this.fadeInterpolator);
        ofFloat2.setDuration(this.shortDuration);
        ofFloat2.addUpdateListener(new CropActionListener(this, 0));
        AnimatorSet animatorSet = new AnimatorSet();
        this.showAnimatorSet = animatorSet;
        animatorSet.playTogether(ofFloat, ofFloat2);
        this.showAnimatorSet.addListener(new PhotoActionDispatcher(this, 0));
        // Hiding is a 1→0 alpha only, with no scale. It reuses the kind-0 update listener and
        // pairs with dispatcher kind 1 instead of 0.
        ValueAnimator ofFloat3 = ValueAnimator.ofFloat(1.0f, 0.0f);
        ofFloat3.setInterpolator(this.fadeInterpolator);
        ofFloat3.setDuration(this.shortDuration);
        ofFloat3.addUpdateListener(new CropActionListener(this, 0));
        this.hideAnimator = ofFloat3;
        ofFloat3.addListener(new PhotoActionDispatcher(this, 1));
    }

    @Override
    public final void postEditTextRunnable() {
        EditText editText = this.editText;
        if (editText != null) {
            // Posting puts the runnable on the EditText's message queue to run after current work.
            // Before a field is attached nothing is posted.
            editText.post(new TaskRunnable(2, this));
        }
    }

    // when the icon is already in the requested state, the animation jumps straight to its end
    public final void animateVisibility(boolean visible) {
        // Set to 1 when the host already shows the requested state, so the animation is started
        // and then ended at once.
        int i6;
        if (host.isEndIconVisible() == visible) {
            i6 = 1;
        } else {
            i6 = 0;
        }
        // A show request while the show set is already running is ignored, so it is not restarted.
        // A hide request always cancels the show set and restarts the hide animator.
        if (visible && !this.showAnimatorSet.isRunning()) {
            this.hideAnimator.cancel();
            this.showAnimatorSet.start();
            if (i6 != 0) {
                this.showAnimatorSet.end();
            }
        } else if (!visible) {
            this.showAnimatorSet.cancel();
            this.hideAnimator.start();
            if (i6 != 0) {
                this.hideAnimator.end();
            }
        }
    }

    public final boolean hasFocusedText() {
        EditText editText = this.editText;
        // Example: a focused field holding "a" gives true, the same field after clearing gives
        // false, and an unfocused field with text gives false.
        return editText != null && (editText.hasFocus() || iconView.hasFocus()) && this.editText.getText().length() > 0;
    }
}
