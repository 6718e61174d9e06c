/*
 * Guards clicks on photo screen controls with a shared debounce and a press animation, then hands
 * a per-button callback to the animation's listener. The constructor fixes $barcodeButtonId, which
 * selects one of nine branches in onClick. Each branch pairs a callback class with a small integer
 * and the stored activity. Every branch runs the same gate: the view must be non-null and enabled,
 * and more than 700 ms must have passed since the last accepted click recorded in the static
 * ClickDebounce.lastClickTime. An accepted click stores its time, loads a fresh animation,
 * attaches an AnimationEndListener wrapping the callback, and starts the animation on the clicked
 * view.
 */
package app.photo.action2;

import app.collage.layout.PhotoActionCallback;
import app.collage.layout.PhotoShadowCallback;
import app.collage.layout.PhotoSeekCallback;
import app.collage.layout.PhotoEditCallback;

import app.collect.util.ClickDebounce;

import app.animation.AnimationEndListener;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import dan.prod.image.activity.PhotoActivity;

public final class DebouncedClickListener2 implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 to 7 have their own cases, and any other value takes the
     * code after the switch. It is final, so one instance always performs the same action.
     */
    public final int $barcodeButtonId;

    /**
     * Activity handed to each callback this listener builds.
     */
    public final PhotoActivity $act;

    public DebouncedClickListener2(PhotoActivity photoActivity, int barcodeButtonId) {
        this.$barcodeButtonId = barcodeButtonId;
        this.$act = photoActivity;
    }

    @Override
    public final void onClick(View view) {
        // Mapping of $barcodeButtonId to callback and integer: 0 PhotoActionCallback 1, 1
        // PhotoShadowCallback 2, 2 PhotoSeekCallback 2, 3 PhotoEditCallback 4, 4
        // PhotoActionCallback 3, 5 PhotoShadowCallback 1, 6 PhotoSeekCallback 1, 7
        // PhotoEditCallback 3, anything else PhotoActionCallback 2. Each case returns, so none
        // reaches the code below the switch.
        switch (this.$barcodeButtonId) {
            case 0: {
                // The callback is built on every click, including clicks the checks below reject,
                // but it only reaches the animation when the click is accepted.
                PhotoActionCallback photoActionCallback = new PhotoActionCallback(this.$act, 1);
                // A null or disabled view ends the click with no timestamp change, so it does not
                // restart the 700 ms window.
                if (view != null && view.isEnabled()) {
                    long now = System.currentTimeMillis();
                    boolean accept = true;
                    // This field is static and shared by every instance of this listener. A click
                    // accepted on one button therefore blocks clicks on any other button using
                    // this class within the window.
                    long lastClick = ClickDebounce.lastClickTime;
                    // If the clock moves backwards, the difference is negative, and clicks pass.
                    boolean elapsed = now - lastClick > 700L || now < lastClick;
                    // Because accept is always true here, allowed equals elapsed. Example: with
                    // the last accepted click at 10,000 ms, a tap at 10,500 gives 500, which is
                    // not above 700, so the tap is dropped and lastClickTime stays 10,000. A tap
                    // at 10,700 is also dropped, since 700 is not above 700, while a tap at 10,701
                    // passes.
                    boolean allowed = elapsed ? accept : false;
                    if (allowed) {
                        // The time is recorded before the animation starts, so a second tap while
                        // the animation is still playing is measured from this click.
                        ClickDebounce.lastClickTime = now;
                    }
                    if (allowed) {
                        Context context = view.getContext();
                        // loadAnimation builds a new Animation object on each call, so every
                        // accepted click gets its own instance and its own listener instead of
                        // sharing one.
                        Animation animation = AnimationUtils.loadAnimation(context, 2130771992);
                        Animation clickAnimation = animation;
                        // The callback is not invoked here. It is wrapped in the listener set on
                        // this animation, so whatever it does is driven by the framework's
                        // animation events for this view.
                        animation.setAnimationListener(new AnimationEndListener(clickAnimation, photoActionCallback));
                        // startAnimation only schedules the animation, which plays over the view's
                        // next draws. The listener's events, and with them the callback, therefore
                        // arrive after onClick has returned.
                        view.startAnimation(clickAnimation);
                    }
                }
                return;
            }
            case 1: {
                // Same gate as case 0, with PhotoShadowCallback and 2.
                PhotoShadowCallback photoShadowCallback = new PhotoShadowCallback(this.$act, 2);
                if (view != null && view.isEnabled()) {
                    long now = System.currentTimeMillis();
                    boolean accept = true;
                    long lastClick = ClickDebounce.lastClickTime;
                    // This is an identical timestamp check. Changing the window or the animation
                    // resource means editing all nine copies alike.
                    boolean elapsed = now - lastClick > 700L || now < lastClick;
                    boolean allowed = elapsed ? accept : false;
                    if (allowed) {
                        ClickDebounce.lastClickTime = now;
                    }
                    if (allowed) {
                        Context context = view.getContext();
                        Animation animation = AnimationUtils.loadAnimation(context, 2130771992);
                        Animation clickAnimation = animation;
                        animation.setAnimationListener(new AnimationEndListener(clickAnimation, photoShadowCallback));
                        view.startAnimation(clickAnimation);
                    }
                }
                return;
            }
            case 2: {
                // Same gate, with PhotoSeekCallback and 2.
                PhotoSeekCallback photoSeekCallback = new PhotoSeekCallback(this.$act, 2);
                if (view != null && view.isEnabled()) {
                    long now = System.currentTimeMillis();
                    boolean accept = true;
                    long lastClick = ClickDebounce.lastClickTime;
                    boolean elapsed = now - lastClick > 700L || now < lastClick;
                    boolean allowed = elapsed ? accept : false;
                    if (allowed) {
                        ClickDebounce.lastClickTime = now;
                    }
                    if (allowed) {
                        Context context = view.getContext();
                        Animation animation = AnimationUtils.loadAnimation(context, 2130771992);
                        Animation clickAnimation = animation;
                        animation.setAnimationListener(new AnimationEndListener(clickAnimation, photoSeekCallback));
                        view.startAnimation(clickAnimation);
                    }
                }
                return;
            }
            case 3: {
                // Same gate, with PhotoEditCallback and 4.
                PhotoEditCallback photoEditCallback = new PhotoEditCallback(this.$act, 4);
                if (view != null && view.isEnabled()) {
                    long now = System.currentTimeMillis();
                    boolean accept = true;
                    long lastClick = ClickDebounce.lastClickTime;
                    boolean elapsed = now - lastClick > 700L || now < lastClick;
                    boolean allowed = elapsed ? accept : false;
                    if (allowed) {
                        ClickDebounce.lastClickTime = now;
                    }
                    if (allowed) {
                        Context context = view.getContext();
                        Animation animation = AnimationUtils.loadAnimation(context, 2130771992);
                        Animation clickAnimation = animation;
                        animation.setAnimationListener(new AnimationEndListener(clickAnimation, photoEditCallback));
                        view.startAnimation(clickAnimation);
                    }
                }
                return;
            }
            case 4: {
                // Same gate as case 0, but PhotoActionCallback gets 3 instead of 1.
                PhotoActionCallback photoActionCallback = new PhotoActionCallback(this.$act, 3);
                if (view != null && view.isEnabled()) {
                    long now = System.currentTimeMillis();
                    boolean accept = true;
                    long lastClick = ClickDebounce.lastClickTime;
                    boolean elapsed = now - lastClick > 700L || now < lastClick;
                    boolean allowed = elapsed ? accept : false;
                    if (allowed) {
                        ClickDebounce.lastClickTime = now;
                    }
                    if (allowed) {
                        Context context = view.getContext();
                        Animation animation = AnimationUtils.loadAnimation(context, 2130771992);
                        Animation clickAnimation = animation;
                        animation.setAnimationListener(new AnimationEndListener(clickAnimation, photoActionCallback));
                        view.startAnimation(clickAnimation);
                    }
                }
                return;
            }
            case 5: {
                // Same gate, with PhotoShadowCallback and 1.
                PhotoShadowCallback photoShadowCallback = new PhotoShadowCallback(this.$act, 1);
                if (view != null && view.isEnabled()) {
                    long now = System.currentTimeMillis();
                    boolean accept = true;
                    long lastClick = ClickDebounce.lastClickTime;
                    boolean elapsed = now - lastClick > 700L || now < lastClick;
                    boolean allowed = elapsed ? accept : false;
                    if (allowed) {
                        ClickDebounce.lastClickTime = now;
                    }
                    if (allowed) {
                        Context context = view.getContext();
                        Animation animation = AnimationUtils.loadAnimation(context, 2130771992);
                        Animation clickAnimation = animation;
                        animation.setAnimationListener(new AnimationEndListener(clickAnimation, photoShadowCallback));
                        view.startAnimation(clickAnimation);
                    }
                }
                return;
            }
            case 6: {
                // Same gate, with PhotoSeekCallback and 1.
                PhotoSeekCallback photoSeekCallback = new PhotoSeekCallback(this.$act, 1);
                if (view != null && view.isEnabled()) {
                    long now = System.currentTimeMillis();
                    boolean accept = true;
                    long lastClick = ClickDebounce.lastClickTime;
                    boolean elapsed = now - lastClick > 700L || now < lastClick;
                    boolean allowed = elapsed ? accept : false;
                    if (allowed) {
                        ClickDebounce.lastClickTime = now;
                    }
                    if (allowed) {
                        Context context = view.getContext();
                        Animation animation = AnimationUtils.loadAnimation(context, 2130771992);
                        Animation clickAnimation = animation;
                        animation.setAnimationListener(new AnimationEndListener(clickAnimation, photoSeekCallback));
                        view.startAnimation(clickAnimation);
                    }
                }
                return;
            }
            case 7: {
                // Same gate, with PhotoEditCallback and 3.
                PhotoEditCallback photoEditCallback = new PhotoEditCallback(this.$act, 3);
                if (view != null && view.isEnabled()) {
                    long now = System.currentTimeMillis();
                    boolean accept = true;
                    long lastClick = ClickDebounce.lastClickTime;
                    boolean elapsed = now - lastClick > 700L || now < lastClick;
                    boolean allowed = elapsed ? accept : false;
                    if (allowed) {
                        ClickDebounce.lastClickTime = now;
                    }
                    if (allowed) {
                        Context context = view.getContext();
                        Animation animation = AnimationUtils.loadAnimation(context, 2130771992);
                        Animation clickAnimation = animation;
                        animation.setAnimationListener(new AnimationEndListener(clickAnimation, photoEditCallback));
                        view.startAnimation(clickAnimation);
                    }
                }
                return;
            }
        }
        // This line is reached only when $barcodeButtonId is outside 0 to 7, for example negative
        // or 8 and above, since every case returns.
        PhotoActionCallback photoActionCallback = new PhotoActionCallback(this.$act, 2);
        if (view != null && view.isEnabled()) {
            long now = System.currentTimeMillis();
            boolean accept = true;
            long lastClick = ClickDebounce.lastClickTime;
            boolean elapsed = now - lastClick > 700L || now < lastClick;
            boolean allowed = elapsed ? accept : false;
            if (allowed) {
                ClickDebounce.lastClickTime = now;
            }
            if (allowed) {
                Context context = view.getContext();
                Animation animation = AnimationUtils.loadAnimation(context, 2130771992);
                Animation clickAnimation = animation;
                // As in the cases, a rejected click returns nothing and reports nothing, so the
                // caller cannot tell whether the callback was queued.
                animation.setAnimationListener(new AnimationEndListener(clickAnimation, photoActionCallback));
                view.startAnimation(clickAnimation);
            }
        }
    }
}
