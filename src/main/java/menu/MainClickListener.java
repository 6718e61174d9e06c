/*
 * Turns a click on one of the photo editor's top-bar buttons into a task, chosen by the kind fixed
 * at construction. Every case follows the same order: for most kinds, an optional check of whether
 * the activity is blocked; then the task is built from the shared callback and a small kind
 * number; then the view and debounce checks; then the press animation. The only state shared
 * between instances is the static ClickDebounce.lastClickTime, which every case reads and writes
 * in the same way. Kinds above 5 or below 0 all fall into the default case.
 */
package menu;

import app.animation.AnimationEndListener;
import app.collage.layout.PhotoEditCallback;
import app.collect.util.ClickDebounce;
import app.core.ViewTask;
import app.photo.action2.AdjustPanel;
import app.photo.action2.PhotoActionHandler;
import app.photo.action2.PhotoCropCommand;
import app.photo.action2.PhotoSaveHandler;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

/**
 * Click listener for the photo editor's top bar; its kind picks the task to run. Every kind shares one debounce. A click is
 * dropped for a null or disabled view. Otherwise it is accepted only when more than 700 ms have
 * passed since the last accepted click. After that the animation plays, with the task handed to
 * AnimationEndListener.
 */
public final class MainClickListener implements View.OnClickListener {
    // Selects which action this listener triggers
    public final int kind;
    /**
     * Handed to every task the listener builds; kinds 0, 1, 3, 4 and 5 also read its activity to
     * see whether clicks are blocked.
     */
    public final PhotoEditCallback callback;

    /**
     * Note the argument order, callback first and kind second, which is the reverse of the field
     * order.
     */
    public MainClickListener(PhotoEditCallback photoEditCallback, int i) {
        this.kind = i;
        this.callback = photoEditCallback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        PhotoEditCallback photoEditCallback = this.callback;
        // Each case differs only in the task it builds and in whether it checks isBlocked; the
        // debounce and animation code is repeated in each case word for word.
        switch (i) {
            case 0:
                // This check comes before the view and debounce checks, so a click while blocked
                // neither animates nor moves lastClickTime.
                if (photoEditCallback.activity.isBlocked()) {
                    return;
                }
                // The task is created before the view is checked, so a null or disabled view still
                // builds one and then drops it.
                PhotoSaveHandler photoSaveHandler = new PhotoSaveHandler(photoEditCallback, 1);
                if (view == null || !view.isEnabled()) {
                    return;
                }
                long currentTimeMillis = System.currentTimeMillis();
                // Worked numbers: with the last accepted click at 10000 ms, a click at 10700 gives
                // a gap of 700, which is not over 700, so it is rejected; a click at 10701 is
                // accepted and becomes the new lastClickTime.
                boolean z = currentTimeMillis - ClickDebounce.lastClickTime > 700L || currentTimeMillis < ClickDebounce.lastClickTime;
                if (z) {
                    // Only accepted clicks move the timestamp, so rejected taps do not extend the
                    // wait. lastClickTime is a static field of ClickDebounce, so an accepted click
                    // on any listener blocks all the others for the window. The check uses wall
                    // clock time: if the clock is set back, the difference goes negative and
                    // clicks are accepted.
                    ClickDebounce.lastClickTime = currentTimeMillis;
                }
                if (z) {
                    // Every kind loads the same animation resource. The task is not run here; it
                    // is only handed to AnimationEndListener together with the animation.
                    Animation loadAnimation = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                    loadAnimation.setAnimationListener(new AnimationEndListener(loadAnimation, photoSaveHandler));
                    view.startAnimation(loadAnimation);
                    return;
                }
                return;
            case 1:
                if (photoEditCallback.activity.isBlocked()) {
                    return;
                }
                // Kind 1 builds a PhotoCropCommand with 3, while kind 4 builds the same class with
                // 2; the two commands differ only in that number.
                PhotoCropCommand photoCropCommand = new PhotoCropCommand(photoEditCallback, 3);
                if (view == null || !view.isEnabled()) {
                    return;
                }
                long currentTimeMillis2 = System.currentTimeMillis();
                boolean z2 = currentTimeMillis2 - ClickDebounce.lastClickTime > 700L || currentTimeMillis2 < ClickDebounce.lastClickTime;
                if (z2) {
                    ClickDebounce.lastClickTime = currentTimeMillis2;
                }
                if (z2) {
                    Animation loadAnimation2 = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                    loadAnimation2.setAnimationListener(new AnimationEndListener(loadAnimation2, photoCropCommand));
                    view.startAnimation(loadAnimation2);
                    return;
                }
                return;
            case 2:
                // Kind 2 has no isBlocked check. It passes the clicked view itself into ViewTask
                // with 13, before the null check, so a null view can reach that constructor.
                ViewTask viewTask = new ViewTask(photoEditCallback, 13, view);
                if (view == null || !view.isEnabled()) {
                    return;
                }
                long currentTimeMillis3 = System.currentTimeMillis();
                boolean z3 = currentTimeMillis3 - ClickDebounce.lastClickTime > 700L || currentTimeMillis3 < ClickDebounce.lastClickTime;
                if (z3) {
                    ClickDebounce.lastClickTime = currentTimeMillis3;
                }
                if (z3) {
                    Animation loadAnimation3 = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                    loadAnimation3.setAnimationListener(new AnimationEndListener(loadAnimation3, viewTask));
                    view.startAnimation(loadAnimation3);
                    return;
                }
                return;
            case 3:
                if (photoEditCallback.activity.isBlocked()) {
                    return;
                }
                // This PhotoActionHandler is the app.photo.action2 class, not
                // history.PhotoActionHandler. Kind 3 gives it 2 and kind 5 gives it 3.
                PhotoActionHandler photoActionHandler = new PhotoActionHandler(photoEditCallback, 2);
                if (view == null || !view.isEnabled()) {
                    return;
                }
                long currentTimeMillis4 = System.currentTimeMillis();
                boolean z4 = currentTimeMillis4 - ClickDebounce.lastClickTime > 700L || currentTimeMillis4 < ClickDebounce.lastClickTime;
                if (z4) {
                    ClickDebounce.lastClickTime = currentTimeMillis4;
                }
                if (z4) {
                    Animation loadAnimation4 = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                    loadAnimation4.setAnimationListener(new AnimationEndListener(loadAnimation4, photoActionHandler));
                    view.startAnimation(loadAnimation4);
                    return;
                }
                return;
            case 4:
                if (photoEditCallback.activity.isBlocked()) {
                    return;
                }
                PhotoCropCommand photoCropCommand2 = new PhotoCropCommand(photoEditCallback, 2);
                if (view == null || !view.isEnabled()) {
                    return;
                }
                long currentTimeMillis5 = System.currentTimeMillis();
                boolean z5 = currentTimeMillis5 - ClickDebounce.lastClickTime > 700L || currentTimeMillis5 < ClickDebounce.lastClickTime;
                if (z5) {
                    ClickDebounce.lastClickTime = currentTimeMillis5;
                }
                if (z5) {
                    Animation loadAnimation5 = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                    loadAnimation5.setAnimationListener(new AnimationEndListener(loadAnimation5, photoCropCommand2));
                    view.startAnimation(loadAnimation5);
                    return;
                }
                return;
            case 5:
                if (photoEditCallback.activity.isBlocked()) {
                    return;
                }
                PhotoActionHandler photoActionHandler2 = new PhotoActionHandler(photoEditCallback, 3);
                if (view == null || !view.isEnabled()) {
                    return;
                }
                long currentTimeMillis6 = System.currentTimeMillis();
                boolean z6 = currentTimeMillis6 - ClickDebounce.lastClickTime > 700L || currentTimeMillis6 < ClickDebounce.lastClickTime;
                if (z6) {
                    ClickDebounce.lastClickTime = currentTimeMillis6;
                }
                if (z6) {
                    Animation loadAnimation6 = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                    loadAnimation6.setAnimationListener(new AnimationEndListener(loadAnimation6, photoActionHandler2));
                    view.startAnimation(loadAnimation6);
                    return;
                }
                return;
            default:
                // The default case also skips the isBlocked check, so AdjustPanel with 3 can start
                // while the activity is blocked, as long as the debounce allows it.
                AdjustPanel adjustPanel = new AdjustPanel(photoEditCallback, 3);
                if (view == null || !view.isEnabled()) {
                    return;
                }
                long currentTimeMillis7 = System.currentTimeMillis();
                boolean z7 = currentTimeMillis7 - ClickDebounce.lastClickTime > 700L || currentTimeMillis7 < ClickDebounce.lastClickTime;
                if (z7) {
                    ClickDebounce.lastClickTime = currentTimeMillis7;
                }
                if (z7) {
                    Animation loadAnimation7 = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                    loadAnimation7.setAnimationListener(new AnimationEndListener(loadAnimation7, adjustPanel));
                    view.startAnimation(loadAnimation7);
                    return;
                }
                return;
        }
    }
}
