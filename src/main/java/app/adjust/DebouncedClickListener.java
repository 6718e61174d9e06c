/*
 * Handles taps on an AdjustPanelView's buttons. Each kind builds its own action from the panel,
 * and a tap runs it only if the view is non-null, enabled and outside the shared debounce window.
 * An accepted tap stores its time in the static ClickGuard.lastClickMs, loads a press animation
 * and hands the action to an AnimationEndListener attached to that animation before starting it.
 * Because the timestamp is static, an accepted tap on one button also blocks taps on any other
 * button checking it for the next 700 ms. All seven branches follow the same steps and differ only
 * in the action they build.
 */
package app.adjust;

import app.animation.AnimationEndListener;
import app.collect.util.ClickGuard;
import editor.PhotoPageView;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import kotlin.jvm.internal.Intrinsics;

// Ignores clicks within 700 ms of the last accepted one and runs the action once the press animation ends
public final class DebouncedClickListener implements View.OnClickListener {
    /**
     * Selects the action. Kind 0 builds a PhotoPageView with 10; kinds 1 and 4 build a
     * ModeSelectAction of kind 1 and 0. Kinds 2 and 5 build a SaturationTintCallback of kind 1 and
     * 0, and kind 3 and any other value build a TemperatureContrastCallback of kind 1 and 0.
     */
    public final int kind;
    public final AdjustPanelView panel;
    public DebouncedClickListener(AdjustPanelView adjustPanelView, int kind) {
        this.kind = kind;
        this.panel = adjustPanelView;
    }

    public void onClick(View view) {
        int accepted;
        switch (this.kind) {
            case 0:
                AdjustPanelView adjustPanelView = this.panel;
                // This throws when the listener was created with a null panel, before any debounce
                // check runs.
                Intrinsics.checkNotNullParameter(adjustPanelView, "this$0");
                // The action is built before the checks, so a rejected or disabled tap still
                // creates it but never runs it.
                PhotoPageView callbackRouter = new PhotoPageView(10, adjustPanelView);
                // A null or disabled view ends the tap without touching the timestamp, so it does
                // not restart the window.
                if (view != null && view.isEnabled()) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // The first tap is accepted only if lastClickMs starts more than 700 ms in the
                    // past, which depends on ClickGuard's initial value.
                    long elapsed = currentTimeMillis - ClickGuard.lastClickMs;
                    // The comparison is strict. With the last click at 1000 ms, a click at 1700 is
                    // rejected and one at 1701 is accepted. Because this is wall-clock time, a
                    // clock moved backwards gives a negative elapsed value and clicks are
                    // accepted.
                    if (elapsed > 700 || elapsed < 0) {
                        accepted = 1;
                    } else {
                        accepted = 0;
                    }
                    // Only accepted taps move the timestamp. Taps every 500 ms starting at 0 are
                    // accepted at 0, rejected at 500, accepted at 1000 (elapsed 1000) and rejected
                    // at 1500. A steady stream like this runs every second tap.
                    if (accepted != 0) {
                        // The timestamp is written before the animation starts, so a second tap
                        // during the animation is already rejected.
                        ClickGuard.lastClickMs = currentTimeMillis;
                    }
                    if (accepted != 0) {
                        // A fresh animation is loaded for each accepted tap, so every listener is
                        // tied to that tap's action. The listener is attached before
                        // startAnimation so it is in place for the animation's events.
                        Animation loadAnimation = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                        loadAnimation.setAnimationListener(new AnimationEndListener(loadAnimation, callbackRouter));
                        view.startAnimation(loadAnimation);
                        return;
                    }
                    return;
                }
                return;
            // Case 1 runs ModeSelectAction kind 1, which switches the panel to HUE and selects its
            // hue item.
            case 1:
                AdjustPanelView adjustPanelView2 = this.panel;
                Intrinsics.checkNotNullParameter(adjustPanelView2, "this$0");
                ModeSelectAction modeSelectAction = new ModeSelectAction(adjustPanelView2, 1);
                if (view != null && view.isEnabled()) {
                    long currentTimeMillis2 = System.currentTimeMillis();
                    long elapsed2 = currentTimeMillis2 - ClickGuard.lastClickMs;
                    if (elapsed2 > 700 || elapsed2 < 0) {
                        accepted = 1;
                    } else {
                        accepted = 0;
                    }
                    if (accepted != 0) {
                        ClickGuard.lastClickMs = currentTimeMillis2;
                    }
                    if (accepted != 0) {
                        Animation loadAnimation2 = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                        loadAnimation2.setAnimationListener(new AnimationEndListener(loadAnimation2, modeSelectAction));
                        view.startAnimation(loadAnimation2);
                        return;
                    }
                    return;
                }
                return;
            // Case 2 uses SaturationTintCallback with kind 1, and case 5 uses the same class with
            // kind 0.
            case 2:
                AdjustPanelView adjustPanelView3 = this.panel;
                Intrinsics.checkNotNullParameter(adjustPanelView3, "this$0");
                SaturationTintCallback saturationTintCallback = new SaturationTintCallback(adjustPanelView3, 1);
                if (view != null && view.isEnabled()) {
                    long currentTimeMillis3 = System.currentTimeMillis();
                    long elapsed3 = currentTimeMillis3 - ClickGuard.lastClickMs;
                    if (elapsed3 > 700 || elapsed3 < 0) {
                        accepted = 1;
                    } else {
                        accepted = 0;
                    }
                    if (accepted != 0) {
                        ClickGuard.lastClickMs = currentTimeMillis3;
                    }
                    if (accepted != 0) {
                        Animation loadAnimation3 = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                        loadAnimation3.setAnimationListener(new AnimationEndListener(loadAnimation3, saturationTintCallback));
                        view.startAnimation(loadAnimation3);
                        return;
                    }
                    return;
                }
                return;
            // Case 3 pairs with the default branch: both build a TemperatureContrastCallback, and
            // this one uses kind 1.
            case 3:
                AdjustPanelView adjustPanelView4 = this.panel;
                Intrinsics.checkNotNullParameter(adjustPanelView4, "this$0");
                TemperatureContrastCallback temperatureContrastCallback = new TemperatureContrastCallback(adjustPanelView4, 1);
                if (view != null && view.isEnabled()) {
                    long currentTimeMillis4 = System.currentTimeMillis();
                    long elapsed4 = currentTimeMillis4 - ClickGuard.lastClickMs;
                    if (elapsed4 > 700 || elapsed4 < 0) {
                        accepted = 1;
                    } else {
                        accepted = 0;
                    }
                    if (accepted != 0) {
                        ClickGuard.lastClickMs = currentTimeMillis4;
                    }
                    if (accepted != 0) {
                        Animation loadAnimation4 = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                        loadAnimation4.setAnimationListener(new AnimationEndListener(loadAnimation4, temperatureContrastCallback));
                        view.startAnimation(loadAnimation4);
                        return;
                    }
                    return;
                }
                return;
            // Case 4 runs ModeSelectAction kind 0, which switches the panel to BRIGHTNESS and
            // moves the seek bar to the model's brightness.
            case 4:
                AdjustPanelView adjustPanelView5 = this.panel;
                Intrinsics.checkNotNullParameter(adjustPanelView5, "this$0");
                ModeSelectAction modeSelectAction2 = new ModeSelectAction(adjustPanelView5, 0);
                if (view != null && view.isEnabled()) {
                    long currentTimeMillis5 = System.currentTimeMillis();
                    long elapsed5 = currentTimeMillis5 - ClickGuard.lastClickMs;
                    if (elapsed5 > 700 || elapsed5 < 0) {
                        accepted = 1;
                    } else {
                        accepted = 0;
                    }
                    if (accepted != 0) {
                        ClickGuard.lastClickMs = currentTimeMillis5;
                    }
                    if (accepted != 0) {
                        Animation loadAnimation5 = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                        loadAnimation5.setAnimationListener(new AnimationEndListener(loadAnimation5, modeSelectAction2));
                        view.startAnimation(loadAnimation5);
                        return;
                    }
                    return;
                }
                return;
            // Same steps as case 2, with SaturationTintCallback kind 0.
            case 5:
                AdjustPanelView adjustPanelView6 = this.panel;
                Intrinsics.checkNotNullParameter(adjustPanelView6, "this$0");
                SaturationTintCallback saturationTintCallback2 = new SaturationTintCallback(adjustPanelView6, 0);
                if (view != null && view.isEnabled()) {
                    long currentTimeMillis6 = System.currentTimeMillis();
                    long elapsed6 = currentTimeMillis6 - ClickGuard.lastClickMs;
                    if (elapsed6 > 700 || elapsed6 < 0) {
                        accepted = 1;
                    } else {
                        accepted = 0;
                    }
                    if (accepted != 0) {
                        ClickGuard.lastClickMs = currentTimeMillis6;
                    }
                    if (accepted != 0) {
                        Animation loadAnimation6 = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                        loadAnimation6.setAnimationListener(new AnimationEndListener(loadAnimation6, saturationTintCallback2));
                        view.startAnimation(loadAnimation6);
                        return;
                    }
                    return;
                }
                return;
            // Every kind above 5 and any negative kind lands here and builds
            // TemperatureContrastCallback kind 0.
            default:
                AdjustPanelView adjustPanelView7 = this.panel;
                Intrinsics.checkNotNullParameter(adjustPanelView7, "this$0");
                TemperatureContrastCallback temperatureContrastCallback2 = new TemperatureContrastCallback(adjustPanelView7, 0);
                if (view != null && view.isEnabled()) {
                    long currentTimeMillis7 = System.currentTimeMillis();
                    long elapsed7 = currentTimeMillis7 - ClickGuard.lastClickMs;
                    if (elapsed7 > 700 || elapsed7 < 0) {
                        accepted = 1;
                    } else {
                        accepted = 0;
                    }
                    if (accepted != 0) {
                        ClickGuard.lastClickMs = currentTimeMillis7;
                    }
                    if (accepted != 0) {
                        Animation loadAnimation7 = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                        loadAnimation7.setAnimationListener(new AnimationEndListener(loadAnimation7, temperatureContrastCallback2));
                        view.startAnimation(loadAnimation7);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
