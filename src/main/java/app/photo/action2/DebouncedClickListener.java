/*
 * Handles a click on an editor control by choosing an action from its code, filtering out taps
 * that come too fast, and starting a tap-feedback animation. Codes 0 to 11 and the default each
 * build one listener or task bound to the same owner. The only differences are the class and the
 * number passed to it. Every code shares one static timestamp, ClickDebounce.lastClickTime, so an
 * accepted tap on any control blocks taps on all of them for the next 700 ms. The chosen action is
 * never run here. It is handed, with the animation, to an AnimationEndListener set on that
 * animation.
 */
package app.photo.action2;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.animation.AnimationEndListener;
import app.collage.layout.PhotoEditCallback;
import app.collect.util.ClickDebounce;
import app.core.ViewTask;
import dan.prod.image.R;
import kotlin.jvm.internal.Intrinsics;

public final class DebouncedClickListener implements View.OnClickListener {
    /**
     * The code chosen at construction. It only picks which action object onClick builds.
     */
    public final int action;
    /**
     * Passed to every action object built in onClick. It must not be null, or every click throws.
     */
    public final PhotoEditCallback owner;

    public DebouncedClickListener(PhotoEditCallback photoEditCallback, int i) {
        this.action = i;
        this.owner = photoEditCallback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every case follows the same order: check the owner, build the action, check the view,
        // run the debounce test, then animate.
        switch (action) {
            case 0:
                PhotoEditCallback callback = owner;
                // Throws if owner is null. This happens before the view or timing is checked, so
                // even a disabled view fails then.
                Intrinsics.checkNotNullParameter(callback, "this$0");
                // Code 0 builds a PanelClickListener with 0. It is created on every click, even
                // one that is then dropped.
                PanelClickListener armed = new PanelClickListener(callback, 0);
                // A null or disabled view ends the click without reading or changing the shared
                // timestamp.
                if (view != null && view.isEnabled()) {
                    long elapsedRealtime = System.currentTimeMillis();
                    long lastTap = ClickDebounce.lastClickTime;
                    // The gap must exceed 700 ms, or be negative because the clock was set back.
                    // With the last tap stored at 10,000, a tap at
                    // 10,700 is dropped, while one at 10,701 is accepted and becomes the new
                    // reference. Rejected taps do not move the reference, so a burst of fast taps
                    // cannot stretch the window.
                    boolean acceptClick = elapsedRealtime - lastTap > 700 || elapsedRealtime < lastTap;
                    if (acceptClick) {
                        ClickDebounce.lastClickTime = elapsedRealtime;
                    }
                    if (acceptClick) {
                        // The feedback animation is loaded again for each accepted tap, and the
                        // armed action rides on its listener.
                        Animation pulse = AnimationUtils.loadAnimation(view.getContext(), R.anim.tool_tap_feedback);
                        pulse.setAnimationListener(new AnimationEndListener(pulse, armed));
                        view.startAnimation(pulse);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                PhotoEditCallback callback2 = owner;
                Intrinsics.checkNotNullParameter(callback2, "this$0");
                // Code 1 arms a ResetClickListener with 0. The debounce test and the shared
                // timestamp are the same as for code 0.
                ResetClickListener armed2 = new ResetClickListener(callback2, 0);
                if (view != null && view.isEnabled()) {
                    long elapsedRealtime2 = System.currentTimeMillis();
                    long lastTap2 = ClickDebounce.lastClickTime;
                    // The same test as in code 0. A tap 700 ms after any accepted tap on any
                    // control is still dropped, and one 701 ms after is accepted.
                    boolean acceptClick2 = elapsedRealtime2 - lastTap2 > 700 || elapsedRealtime2 < lastTap2;
                    if (acceptClick2) {
                        ClickDebounce.lastClickTime = elapsedRealtime2;
                    }
                    if (acceptClick2) {
                        Animation pulse2 = AnimationUtils.loadAnimation(view.getContext(), R.anim.tool_tap_feedback);
                        pulse2.setAnimationListener(new AnimationEndListener(pulse2, armed2));
                        view.startAnimation(pulse2);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                PhotoEditCallback callback3 = owner;
                Intrinsics.checkNotNullParameter(callback3, "this$0");
                // Code 2 arms a PanelClickListener with 1, the second of the three panel variants
                // used by codes 0, 2 and 7.
                PanelClickListener armed3 = new PanelClickListener(callback3, 1);
                if (view != null && view.isEnabled()) {
                    long elapsedRealtime3 = System.currentTimeMillis();
                    long lastTap3 = ClickDebounce.lastClickTime;
                    boolean acceptClick3 = elapsedRealtime3 - lastTap3 > 700 || elapsedRealtime3 < lastTap3;
                    if (acceptClick3) {
                        ClickDebounce.lastClickTime = elapsedRealtime3;
                    }
                    if (acceptClick3) {
                        Animation pulse3 = AnimationUtils.loadAnimation(view.getContext(), R.anim.tool_tap_feedback);
                        pulse3.setAnimationListener(new AnimationEndListener(pulse3, armed3));
                        view.startAnimation(pulse3);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                PhotoEditCallback callback4 = owner;
                Intrinsics.checkNotNullParameter(callback4, "this$0");
                // Code 3 is the only case that builds a ViewTask. It passes the number 14 and the
                // clicked view, so the task receives the view as well as the owner.
                ViewTask armed4 = new ViewTask(callback4, 14, view);
                if (view != null && view.isEnabled()) {
                    long elapsedRealtime4 = System.currentTimeMillis();
                    long lastTap4 = ClickDebounce.lastClickTime;
                    boolean acceptClick4 = elapsedRealtime4 - lastTap4 > 700 || elapsedRealtime4 < lastTap4;
                    if (acceptClick4) {
                        ClickDebounce.lastClickTime = elapsedRealtime4;
                    }
                    if (acceptClick4) {
                        Animation pulse4 = AnimationUtils.loadAnimation(view.getContext(), R.anim.tool_tap_feedback);
                        pulse4.setAnimationListener(new AnimationEndListener(pulse4, armed4));
                        view.startAnimation(pulse4);
                        return;
                    }
                    return;
                }
                return;
            case 4:
                PhotoEditCallback callback5 = owner;
                Intrinsics.checkNotNullParameter(callback5, "this$0");
                // Code 4 arms a ToolClickListener with 1. Codes 11, 4 and 8 use tool variants 0, 1
                // and 2.
                ToolClickListener armed5 = new ToolClickListener(callback5, 1);
                if (view != null && view.isEnabled()) {
                    long elapsedRealtime5 = System.currentTimeMillis();
                    long lastTap5 = ClickDebounce.lastClickTime;
                    boolean acceptClick5 = elapsedRealtime5 - lastTap5 > 700 || elapsedRealtime5 < lastTap5;
                    if (acceptClick5) {
                        ClickDebounce.lastClickTime = elapsedRealtime5;
                    }
                    if (acceptClick5) {
                        Animation pulse5 = AnimationUtils.loadAnimation(view.getContext(), R.anim.tool_tap_feedback);
                        pulse5.setAnimationListener(new AnimationEndListener(pulse5, armed5));
                        view.startAnimation(pulse5);
                        return;
                    }
                    return;
                }
                return;
            case 5:
                PhotoEditCallback callback6 = owner;
                Intrinsics.checkNotNullParameter(callback6, "this$0");
                // Code 5 arms a SliderClickListener with 1. The default case and codes 5 and 9 use
                // slider variants 0, 1 and 2.
                SliderClickListener armed6 = new SliderClickListener(callback6, 1);
                if (view != null && view.isEnabled()) {
                    long elapsedRealtime6 = System.currentTimeMillis();
                    long lastTap6 = ClickDebounce.lastClickTime;
                    boolean acceptClick6 = elapsedRealtime6 - lastTap6 > 700 || elapsedRealtime6 < lastTap6;
                    if (acceptClick6) {
                        ClickDebounce.lastClickTime = elapsedRealtime6;
                    }
                    if (acceptClick6) {
                        Animation pulse6 = AnimationUtils.loadAnimation(view.getContext(), R.anim.tool_tap_feedback);
                        pulse6.setAnimationListener(new AnimationEndListener(pulse6, armed6));
                        view.startAnimation(pulse6);
                        return;
                    }
                    return;
                }
                return;
            case 6:
                PhotoEditCallback callback7 = owner;
                Intrinsics.checkNotNullParameter(callback7, "this$0");
                // Code 6 arms a ResetClickListener with 1. Codes 1, 6 and 10 use reset variants 0,
                // 1 and 2.
                ResetClickListener armed7 = new ResetClickListener(callback7, 1);
                if (view != null && view.isEnabled()) {
                    long elapsedRealtime7 = System.currentTimeMillis();
                    long lastTap7 = ClickDebounce.lastClickTime;
                    boolean acceptClick7 = elapsedRealtime7 - lastTap7 > 700 || elapsedRealtime7 < lastTap7;
                    if (acceptClick7) {
                        ClickDebounce.lastClickTime = elapsedRealtime7;
                    }
                    if (acceptClick7) {
                        Animation pulse7 = AnimationUtils.loadAnimation(view.getContext(), R.anim.tool_tap_feedback);
                        pulse7.setAnimationListener(new AnimationEndListener(pulse7, armed7));
                        view.startAnimation(pulse7);
                        return;
                    }
                    return;
                }
                return;
            case 7:
                PhotoEditCallback callback8 = owner;
                Intrinsics.checkNotNullParameter(callback8, "this$0");
                // Code 7 arms a PanelClickListener with 2.
                PanelClickListener armed8 = new PanelClickListener(callback8, 2);
                if (view != null && view.isEnabled()) {
                    long elapsedRealtime8 = System.currentTimeMillis();
                    long lastTap8 = ClickDebounce.lastClickTime;
                    boolean acceptClick8 = elapsedRealtime8 - lastTap8 > 700 || elapsedRealtime8 < lastTap8;
                    if (acceptClick8) {
                        ClickDebounce.lastClickTime = elapsedRealtime8;
                    }
                    if (acceptClick8) {
                        Animation pulse8 = AnimationUtils.loadAnimation(view.getContext(), R.anim.tool_tap_feedback);
                        pulse8.setAnimationListener(new AnimationEndListener(pulse8, armed8));
                        view.startAnimation(pulse8);
                        return;
                    }
                    return;
                }
                return;
            case 8:
                PhotoEditCallback callback9 = owner;
                Intrinsics.checkNotNullParameter(callback9, "this$0");
                // Code 8 arms a ToolClickListener with 2.
                ToolClickListener armed9 = new ToolClickListener(callback9, 2);
                if (view != null && view.isEnabled()) {
                    long elapsedRealtime9 = System.currentTimeMillis();
                    long lastTap9 = ClickDebounce.lastClickTime;
                    boolean acceptClick9 = elapsedRealtime9 - lastTap9 > 700 || elapsedRealtime9 < lastTap9;
                    if (acceptClick9) {
                        ClickDebounce.lastClickTime = elapsedRealtime9;
                    }
                    if (acceptClick9) {
                        Animation pulse9 = AnimationUtils.loadAnimation(view.getContext(), R.anim.tool_tap_feedback);
                        pulse9.setAnimationListener(new AnimationEndListener(pulse9, armed9));
                        view.startAnimation(pulse9);
                        return;
                    }
                    return;
                }
                return;
            case 9:
                PhotoEditCallback callback10 = owner;
                Intrinsics.checkNotNullParameter(callback10, "this$0");
                // Code 9 arms a SliderClickListener with 2.
                SliderClickListener armed10 = new SliderClickListener(callback10, 2);
                if (view != null && view.isEnabled()) {
                    long elapsedRealtime10 = System.currentTimeMillis();
                    long lastTap10 = ClickDebounce.lastClickTime;
                    boolean acceptClick10 = elapsedRealtime10 - lastTap10 > 700 || elapsedRealtime10 < lastTap10;
                    if (acceptClick10) {
                        ClickDebounce.lastClickTime = elapsedRealtime10;
                    }
                    if (acceptClick10) {
                        Animation pulse10 = AnimationUtils.loadAnimation(view.getContext(), R.anim.tool_tap_feedback);
                        pulse10.setAnimationListener(new AnimationEndListener(pulse10, armed10));
                        view.startAnimation(pulse10);
                        return;
                    }
                    return;
                }
                return;
            case 10:
                PhotoEditCallback callback11 = owner;
                Intrinsics.checkNotNullParameter(callback11, "this$0");
                // Code 10 arms a ResetClickListener with 2.
                ResetClickListener armed11 = new ResetClickListener(callback11, 2);
                if (view != null && view.isEnabled()) {
                    long elapsedRealtime11 = System.currentTimeMillis();
                    long lastTap11 = ClickDebounce.lastClickTime;
                    boolean acceptClick11 = elapsedRealtime11 - lastTap11 > 700 || elapsedRealtime11 < lastTap11;
                    if (acceptClick11) {
                        ClickDebounce.lastClickTime = elapsedRealtime11;
                    }
                    if (acceptClick11) {
                        Animation pulse11 = AnimationUtils.loadAnimation(view.getContext(), R.anim.tool_tap_feedback);
                        pulse11.setAnimationListener(new AnimationEndListener(pulse11, armed11));
                        view.startAnimation(pulse11);
                        return;
                    }
                    return;
                }
                return;
            case 11:
                PhotoEditCallback callback12 = owner;
                Intrinsics.checkNotNullParameter(callback12, "this$0");
                // Code 11 arms a ToolClickListener with 0.
                ToolClickListener armed12 = new ToolClickListener(callback12, 0);
                if (view != null && view.isEnabled()) {
                    long elapsedRealtime12 = System.currentTimeMillis();
                    long lastTap12 = ClickDebounce.lastClickTime;
                    boolean acceptClick12 = elapsedRealtime12 - lastTap12 > 700 || elapsedRealtime12 < lastTap12;
                    if (acceptClick12) {
                        ClickDebounce.lastClickTime = elapsedRealtime12;
                    }
                    if (acceptClick12) {
                        Animation pulse12 = AnimationUtils.loadAnimation(view.getContext(), R.anim.tool_tap_feedback);
                        pulse12.setAnimationListener(new AnimationEndListener(pulse12, armed12));
                        view.startAnimation(pulse12);
                        return;
                    }
                    return;
                }
                return;
            default:
                PhotoEditCallback callback13 = owner;
                Intrinsics.checkNotNullParameter(callback13, "this$0");
                // Any code not matched above builds SliderClickListener with 0, so an unknown code
                // still triggers an action instead of being ignored.
                SliderClickListener armed13 = new SliderClickListener(callback13, 0);
                if (view != null && view.isEnabled()) {
                    long elapsedRealtime13 = System.currentTimeMillis();
                    long lastTap13 = ClickDebounce.lastClickTime;
                    // The same 700 ms window applies. A clock moved back, for example to 9,000
                    // after a stored 10,000, is accepted at once and becomes the new timestamp.
                    boolean acceptClick13 = elapsedRealtime13 - lastTap13 > 700 || elapsedRealtime13 < lastTap13;
                    if (acceptClick13) {
                        ClickDebounce.lastClickTime = elapsedRealtime13;
                    }
                    if (acceptClick13) {
                        Animation pulse13 = AnimationUtils.loadAnimation(view.getContext(), R.anim.tool_tap_feedback);
                        pulse13.setAnimationListener(new AnimationEndListener(pulse13, armed13));
                        // As in every case, the armed slider action is only attached to the
                        // animation's listener and is not run here.
                        view.startAnimation(pulse13);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
