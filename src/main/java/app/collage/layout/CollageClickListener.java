/*
 * Turns taps on the collage screen's buttons into actions defined by CollageActionHandler,
 * CollageCallbackHandler, CollageSettingCallback and CollageStateCallback, with one branch per
 * type. Every branch except type 8 follows the same steps: build the action, ignore the tap if the
 * view is null or disabled, apply a 700 ms debounce through the static
 * ClickDebounce.lastClickTime, and on an accepted tap start the scale_up_down animation with an
 * AnimationEndListener holding the action. The timestamp is a single static field, so an accepted
 * tap on any button here blocks taps on all of them for the next 700 ms. Type 8 updates the
 * selected color directly, without these checks.
 */
package app.collage.layout;

import app.animation.AnimationEndListener;
import app.collect.util.ClickDebounce;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import dan.prod.image.R;
import dan.prod.image.activity.CollageActivity;
import dan.prod.image.ui.view.CollageView;

import checks.Preconditions;

/**
 * Click handlers of the collage screen, chosen by {@code type}. A click within 700 ms of the
 * previous accepted one is ignored; an accepted click plays an animation before its action runs.
 */
public final class CollageClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Types 0 to 12 each map to one action, and every other value
     * brings the selected shape to the front.
     */
    public final int type;
    /**
     * Passed into each action built here; type 8 also reads its collageView directly.
     */
    public final CollageActivity activity;

    public CollageClickListener(CollageActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final  void onClick( View view) {
        // Cleared only when the tap falls inside the debounce window. It is local to this call, so
        // every tap starts out as accepted.
        boolean z = true;
        switch (this.type) {
            // Runs CollageSettingCallback of type 5 on an accepted tap.
            case 0:
                int i = CollageActivity.DEFAULT_INDEX;
                Preconditions.checkNotNullParameter(this.activity, "this$0");
                // The action object is created before the checks, so it is built even for taps
                // that are then ignored. It only runs when the tap is accepted.
                CollageSettingCallback clickAction5 = new CollageSettingCallback(this.activity, 5);
                // A null or disabled view returns without touching the timestamp, so a tap on a
                // disabled button never starts a debounce window.
                if (view != null && view.isEnabled()) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // A tap is rejected when it comes 700 ms or less after the last accepted one.
                    // Example: with the last accepted tap at 10,000 ms, a tap at 10,500 gives 500
                    // and is dropped. A dropped tap leaves the timestamp alone, so a tap at 10,701
                    // gives 701 and is accepted. If the clock reads earlier than the stored time,
                    // the second test fails and the tap is accepted.
                    if (currentTimeMillis - ClickDebounce.lastClickTime <= 700 && currentTimeMillis >= ClickDebounce.lastClickTime) {
                        z = false;
                    }
                    if (z) {
                        // Only accepted taps move the window forward, so it is measured from the
                        // last accepted tap, not the last attempt.
                        ClickDebounce.lastClickTime = currentTimeMillis;
                    }
                    if (z) {
                        // The animation is loaded anew for each accepted tap, so every tap gets
                        // its own Animation instance and listener.
                        Animation loadAnimation = AnimationUtils.loadAnimation(view.getContext(), R.anim.scale_up_down);
                        // The action is not run here; it is given to AnimationEndListener together
                        // with the animation it belongs to.
                        loadAnimation.setAnimationListener(new AnimationEndListener(loadAnimation, clickAction5));
                        view.startAnimation(loadAnimation);
                        return;
                    }
                    return;
                }
                return;
            // Runs CollageStateCallback of type 5 through the same checks and animation.
            case 1:
                int i2 = CollageActivity.DEFAULT_INDEX;
                Preconditions.checkNotNullParameter(this.activity, "this$0");
                CollageStateCallback stateCallback5 = new CollageStateCallback(this.activity, 5);
                if (view != null && view.isEnabled()) {
                    long currentTimeMillis2 = System.currentTimeMillis();
                    if (currentTimeMillis2 - ClickDebounce.lastClickTime <= 700 && currentTimeMillis2 >= ClickDebounce.lastClickTime) {
                        z = false;
                    }
                    if (z) {
                        ClickDebounce.lastClickTime = currentTimeMillis2;
                    }
                    if (z) {
                        Animation loadAnimation2 = AnimationUtils.loadAnimation(view.getContext(), R.anim.scale_up_down);
                        loadAnimation2.setAnimationListener(new AnimationEndListener(loadAnimation2, stateCallback5));
                        view.startAnimation(loadAnimation2);
                        return;
                    }
                    return;
                }
                return;
            // Opens the shape panel through CollageCallbackHandler type 6.
            case 2:
                int i3 = CollageActivity.DEFAULT_INDEX;
                Preconditions.checkNotNullParameter(this.activity, "this$0");
                CollageCallbackHandler runAction6 = new CollageCallbackHandler(this.activity, 6);
                if (view != null && view.isEnabled()) {
                    long currentTimeMillis3 = System.currentTimeMillis();
                    if (currentTimeMillis3 - ClickDebounce.lastClickTime <= 700 && currentTimeMillis3 >= ClickDebounce.lastClickTime) {
                        z = false;
                    }
                    if (z) {
                        ClickDebounce.lastClickTime = currentTimeMillis3;
                    }
                    if (z) {
                        Animation loadAnimation3 = AnimationUtils.loadAnimation(view.getContext(), R.anim.scale_up_down);
                        loadAnimation3.setAnimationListener(new AnimationEndListener(loadAnimation3, runAction6));
                        view.startAnimation(loadAnimation3);
                        return;
                    }
                    return;
                }
                return;
            // Runs CollageSettingCallback of type 6 through the same checks and animation.
            case 3:
                int i4 = CollageActivity.DEFAULT_INDEX;
                Preconditions.checkNotNullParameter(this.activity, "this$0");
                CollageSettingCallback clickAction6 = new CollageSettingCallback(this.activity, 6);
                if (view != null && view.isEnabled()) {
                    long currentTimeMillis4 = System.currentTimeMillis();
                    if (currentTimeMillis4 - ClickDebounce.lastClickTime <= 700 && currentTimeMillis4 >= ClickDebounce.lastClickTime) {
                        z = false;
                    }
                    if (z) {
                        ClickDebounce.lastClickTime = currentTimeMillis4;
                    }
                    if (z) {
                        Animation loadAnimation4 = AnimationUtils.loadAnimation(view.getContext(), R.anim.scale_up_down);
                        loadAnimation4.setAnimationListener(new AnimationEndListener(loadAnimation4, clickAction6));
                        view.startAnimation(loadAnimation4);
                        return;
                    }
                    return;
                }
                return;
            // Runs CollageStateCallback of type 6 through the same checks and animation.
            case 4:
                int i5 = CollageActivity.DEFAULT_INDEX;
                Preconditions.checkNotNullParameter(this.activity, "this$0");
                CollageStateCallback stateCallback6 = new CollageStateCallback(this.activity, 6);
                if (view != null && view.isEnabled()) {
                    long currentTimeMillis5 = System.currentTimeMillis();
                    if (currentTimeMillis5 - ClickDebounce.lastClickTime <= 700 && currentTimeMillis5 >= ClickDebounce.lastClickTime) {
                        z = false;
                    }
                    if (z) {
                        ClickDebounce.lastClickTime = currentTimeMillis5;
                    }
                    if (z) {
                        Animation loadAnimation5 = AnimationUtils.loadAnimation(view.getContext(), R.anim.scale_up_down);
                        loadAnimation5.setAnimationListener(new AnimationEndListener(loadAnimation5, stateCallback6));
                        view.startAnimation(loadAnimation5);
                        return;
                    }
                    return;
                }
                return;
            // Picks a photo: CollageActionHandler type 7 clears hasChanges and launches
            // GalleryActivity with the #selectPhoto flag.
            case 5:
                int i6 = CollageActivity.DEFAULT_INDEX;
                Preconditions.checkNotNullParameter(this.activity, "this$0");
                CollageActionHandler pickPhotoAction = new CollageActionHandler(this.activity, 7);
                if (view != null && view.isEnabled()) {
                    long currentTimeMillis6 = System.currentTimeMillis();
                    if (currentTimeMillis6 - ClickDebounce.lastClickTime <= 700 && currentTimeMillis6 >= ClickDebounce.lastClickTime) {
                        z = false;
                    }
                    if (z) {
                        ClickDebounce.lastClickTime = currentTimeMillis6;
                    }
                    if (z) {
                        Animation loadAnimation6 = AnimationUtils.loadAnimation(view.getContext(), R.anim.scale_up_down);
                        loadAnimation6.setAnimationListener(new AnimationEndListener(loadAnimation6, pickPhotoAction));
                        view.startAnimation(loadAnimation6);
                        return;
                    }
                    return;
                }
                return;
            // Runs CollageStateCallback of type 3 through the same checks and animation.
            case 6:
                int i7 = CollageActivity.DEFAULT_INDEX;
                Preconditions.checkNotNullParameter(this.activity, "this$0");
                CollageStateCallback stateCallback3 = new CollageStateCallback(this.activity, 3);
                if (view != null && view.isEnabled()) {
                    long currentTimeMillis7 = System.currentTimeMillis();
                    if (currentTimeMillis7 - ClickDebounce.lastClickTime <= 700 && currentTimeMillis7 >= ClickDebounce.lastClickTime) {
                        z = false;
                    }
                    if (z) {
                        ClickDebounce.lastClickTime = currentTimeMillis7;
                    }
                    if (z) {
                        Animation loadAnimation7 = AnimationUtils.loadAnimation(view.getContext(), R.anim.scale_up_down);
                        loadAnimation7.setAnimationListener(new AnimationEndListener(loadAnimation7, stateCallback3));
                        view.startAnimation(loadAnimation7);
                        return;
                    }
                    return;
                }
                return;
            // Saves the collage: CollageActionHandler type 4 turns loading on, strokes every shape
            // with the border color and starts the asynchronous capture. The debounce prevents a
            // second tap within 700 ms from starting another capture.
            case 7:
                int i8 = CollageActivity.DEFAULT_INDEX;
                Preconditions.checkNotNullParameter(this.activity, "this$0");
                CollageActionHandler saveAction = new CollageActionHandler(this.activity, 4);
                if (view != null && view.isEnabled()) {
                    long currentTimeMillis8 = System.currentTimeMillis();
                    if (currentTimeMillis8 - ClickDebounce.lastClickTime <= 700 && currentTimeMillis8 >= ClickDebounce.lastClickTime) {
                        z = false;
                    }
                    if (z) {
                        ClickDebounce.lastClickTime = currentTimeMillis8;
                    }
                    if (z) {
                        Animation loadAnimation8 = AnimationUtils.loadAnimation(view.getContext(), R.anim.scale_up_down);
                        loadAnimation8.setAnimationListener(new AnimationEndListener(loadAnimation8, saveAction));
                        view.startAnimation(loadAnimation8);
                        return;
                    }
                    return;
                }
                return;
            // Unlike every other branch, this updates the selected color at once. There is no null
            // or enabled check, no debounce and no animation, so every tap acts even in quick
            // succession, and lastClickTime is never changed here.
            case 8:
                int i9 = CollageActivity.DEFAULT_INDEX;
                Preconditions.checkNotNullParameter(this.activity, "this$0");
                CollageView collageView9 = this.activity.collageView;
                if (collageView9 != null) {
                    collageView9.updateSelectedColor(false);
                    return;
                } else {
                    Preconditions.throwUninitializedPropertyAccessException("collageView");
                    throw null;
                }
            // Runs CollageSettingCallback of type 7 through the same checks and animation.
            case 9:
                int i10 = CollageActivity.DEFAULT_INDEX;
                Preconditions.checkNotNullParameter(this.activity, "this$0");
                CollageSettingCallback runAction7 = new CollageSettingCallback(this.activity, 7);
                if (view != null && view.isEnabled()) {
                    long currentTimeMillis9 = System.currentTimeMillis();
                    if (currentTimeMillis9 - ClickDebounce.lastClickTime <= 700 && currentTimeMillis9 >= ClickDebounce.lastClickTime) {
                        z = false;
                    }
                    if (z) {
                        ClickDebounce.lastClickTime = currentTimeMillis9;
                    }
                    if (z) {
                        Animation loadAnimation9 = AnimationUtils.loadAnimation(view.getContext(), R.anim.scale_up_down);
                        loadAnimation9.setAnimationListener(new AnimationEndListener(loadAnimation9, runAction7));
                        view.startAnimation(loadAnimation9);
                        return;
                    }
                    return;
                }
                return;
            // Opens the background image panel. Type 7 has no case of its own in
            // CollageCallbackHandler.run, so that method's default branch runs.
            case 10:
                int i11 = CollageActivity.DEFAULT_INDEX;
                Preconditions.checkNotNullParameter(this.activity, "this$0");
                CollageCallbackHandler clickAction7 = new CollageCallbackHandler(this.activity, 7);
                if (view != null && view.isEnabled()) {
                    long currentTimeMillis10 = System.currentTimeMillis();
                    if (currentTimeMillis10 - ClickDebounce.lastClickTime <= 700 && currentTimeMillis10 >= ClickDebounce.lastClickTime) {
                        z = false;
                    }
                    if (z) {
                        ClickDebounce.lastClickTime = currentTimeMillis10;
                    }
                    if (z) {
                        Animation loadAnimation10 = AnimationUtils.loadAnimation(view.getContext(), R.anim.scale_up_down);
                        loadAnimation10.setAnimationListener(new AnimationEndListener(loadAnimation10, clickAction7));
                        view.startAnimation(loadAnimation10);
                        return;
                    }
                    return;
                }
                return;
            // Runs CollageSettingCallback of type 4 through the same checks and animation.
            case 11:
                int i12 = CollageActivity.DEFAULT_INDEX;
                Preconditions.checkNotNullParameter(this.activity, "this$0");
                CollageSettingCallback runAction8 = new CollageSettingCallback(this.activity, 4);
                if (view != null && view.isEnabled()) {
                    long currentTimeMillis11 = System.currentTimeMillis();
                    if (currentTimeMillis11 - ClickDebounce.lastClickTime <= 700 && currentTimeMillis11 >= ClickDebounce.lastClickTime) {
                        z = false;
                    }
                    if (z) {
                        ClickDebounce.lastClickTime = currentTimeMillis11;
                    }
                    if (z) {
                        Animation loadAnimation11 = AnimationUtils.loadAnimation(view.getContext(), R.anim.scale_up_down);
                        loadAnimation11.setAnimationListener(new AnimationEndListener(loadAnimation11, runAction8));
                        view.startAnimation(loadAnimation11);
                        return;
                    }
                    return;
                }
                return;
            // Opens the aspect ratio panel through CollageActionHandler type 5.
            case 12:
                int i13 = CollageActivity.DEFAULT_INDEX;
                Preconditions.checkNotNullParameter(this.activity, "this$0");
                CollageActionHandler clickAction8 = new CollageActionHandler(this.activity, 5);
                if (view != null && view.isEnabled()) {
                    long currentTimeMillis12 = System.currentTimeMillis();
                    if (currentTimeMillis12 - ClickDebounce.lastClickTime <= 700 && currentTimeMillis12 >= ClickDebounce.lastClickTime) {
                        z = false;
                    }
                    if (z) {
                        ClickDebounce.lastClickTime = currentTimeMillis12;
                    }
                    if (z) {
                        Animation loadAnimation12 = AnimationUtils.loadAnimation(view.getContext(), R.anim.scale_up_down);
                        loadAnimation12.setAnimationListener(new AnimationEndListener(loadAnimation12, clickAction8));
                        view.startAnimation(loadAnimation12);
                        return;
                    }
                    return;
                }
                return;
            // Any type outside 0 to 12 brings the selected shape to the top through
            // CollageCallbackHandler type 5, which also disables the to-front button.
            default:
                int i14 = CollageActivity.DEFAULT_INDEX;
                Preconditions.checkNotNullParameter(this.activity, "this$0");
                CollageCallbackHandler handleCallback5 = new CollageCallbackHandler(this.activity, 5);
                if (view != null && view.isEnabled()) {
                    long currentTimeMillis13 = System.currentTimeMillis();
                    if (currentTimeMillis13 - ClickDebounce.lastClickTime <= 700 && currentTimeMillis13 >= ClickDebounce.lastClickTime) {
                        z = false;
                    }
                    if (z) {
                        ClickDebounce.lastClickTime = currentTimeMillis13;
                    }
                    if (z) {
                        Animation loadAnimation13 = AnimationUtils.loadAnimation(view.getContext(), R.anim.scale_up_down);
                        loadAnimation13.setAnimationListener(new AnimationEndListener(loadAnimation13, handleCallback5));
                        view.startAnimation(loadAnimation13);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
