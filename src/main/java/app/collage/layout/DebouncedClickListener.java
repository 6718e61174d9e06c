/*
 * Handles taps on MainActivity's buttons. The kind chosen at construction selects which action
 * runs, and every kind passes through the same gate. A tap counts only if the view is non-null and
 * enabled and more than 700 ms have passed since the last accepted tap, as held in the static
 * ClickDebounce.lastClickTime shared by every instance. An accepted tap records its time, loads an
 * animation resource, attaches an AnimationEndListener holding the action, and starts the
 * animation on the view, so onClick itself never performs the action.
 */
package app.collage.layout;

import app.animation.AnimationEndListener;

import app.collect.util.ClickDebounce;

import checks.Preconditions;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import dan.prod.image.activity.MainActivity;

public final class DebouncedClickListener implements View.OnClickListener {
    /**
     * Kind selects the action: 0 ViewUtils.openPlayStore, 1 shape gallery, 2 photo gallery, 3
     * BillingActivity, 4 SettingActivity, 5 layout gallery, 6 template gallery. Any other value
     * opens the fixed web address.
     */
    public final int kind;
    public final MainActivity activity;

    public DebouncedClickListener(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        // allowed is local and starts false, so each call decides afresh; only the shared
        // timestamp carries over between taps.
        boolean allowed = false;
        switch (this.kind) {
            case 0: {
                int marker = MainActivity.initMarker;
                Preconditions.checkNotNull(mainActivity, "this$0");
                // The action is built before the gate, so it is created even for a rejected tap
                // but never handed on.
                final LayoutModeAction layoutModeAction = new LayoutModeAction(mainActivity, 0);
                // A null or disabled view returns without reading or touching the timestamp.
                if (view != null && view.isEnabled()) {
                    // Worked example: with lastClickTime at 1000, a tap at 1500 gives 500, not
                    // over 700, and is rejected without moving the timestamp. A tap at 1800 gives
                    // 800 and is accepted, and 1800 becomes the new base.
                    long now = System.currentTimeMillis();
                    // This is wall-clock time. If the clock is set back, the difference goes
                    // negative, and clicks are accepted.
                    if (now - ClickDebounce.lastClickTime > 700 || now < ClickDebounce.lastClickTime) {
                        allowed = true;
                    }
                    // Only an accepted tap moves the timestamp, so the window runs from the last
                    // accepted tap, not the last attempt. Because the field is shared, a tap on
                    // any button blocks taps on all the others for that window.
                    if (allowed) {
                        ClickDebounce.lastClickTime = now;
                    }
                    if (allowed) {
                        // The resource id is the same in every kind; the action runs through the
                        // listener set on this animation, not here.
                        final Animation animation = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                        animation.setAnimationListener(new AnimationEndListener(animation, layoutModeAction));
                        view.startAnimation(animation);
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                int marker = MainActivity.initMarker;
                Preconditions.checkNotNull(mainActivity, "this$0");
                // Same gate as kind 0. LayoutModeAction kind 1 opens the gallery in SHAPE mode.
                final LayoutModeAction layoutModeAction = new LayoutModeAction(mainActivity, 1);
                if (view != null && view.isEnabled()) {
                    long now = System.currentTimeMillis();
                    if (now - ClickDebounce.lastClickTime > 700 || now < ClickDebounce.lastClickTime) {
                        allowed = true;
                    }
                    if (allowed) {
                        ClickDebounce.lastClickTime = now;
                    }
                    if (allowed) {
                        final Animation animation = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                        animation.setAnimationListener(new AnimationEndListener(animation, layoutModeAction));
                        view.startAnimation(animation);
                        return;
                    }
                    return;
                }
                return;
            }
            case 2: {
                int marker = MainActivity.initMarker;
                Preconditions.checkNotNull(mainActivity, "this$0");
                // TemplateModeAction kind 1 opens the gallery in PHOTO mode.
                final TemplateModeAction templateModeAction = new TemplateModeAction(mainActivity, 1);
                if (view != null && view.isEnabled()) {
                    long now = System.currentTimeMillis();
                    if (now - ClickDebounce.lastClickTime > 700 || now < ClickDebounce.lastClickTime) {
                        allowed = true;
                    }
                    if (allowed) {
                        ClickDebounce.lastClickTime = now;
                    }
                    if (allowed) {
                        final Animation animation = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                        animation.setAnimationListener(new AnimationEndListener(animation, templateModeAction));
                        view.startAnimation(animation);
                        return;
                    }
                    return;
                }
                return;
            }
            case 3: {
                int marker = MainActivity.initMarker;
                Preconditions.checkNotNull(mainActivity, "this$0");
                // PermissionOrBillingAction kind 2 takes its default branch and starts
                // BillingActivity.
                final PermissionOrBillingAction permissionOrBillingAction = new PermissionOrBillingAction(mainActivity, 2);
                if (view != null && view.isEnabled()) {
                    long now = System.currentTimeMillis();
                    if (now - ClickDebounce.lastClickTime > 700 || now < ClickDebounce.lastClickTime) {
                        allowed = true;
                    }
                    if (allowed) {
                        ClickDebounce.lastClickTime = now;
                    }
                    if (allowed) {
                        final Animation animation = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                        animation.setAnimationListener(new AnimationEndListener(animation, permissionOrBillingAction));
                        view.startAnimation(animation);
                        return;
                    }
                    return;
                }
                return;
            }
            case 4: {
                int marker = MainActivity.initMarker;
                Preconditions.checkNotNull(mainActivity, "this$0");
                // NavigationAction kind 2 takes its default branch and starts SettingActivity.
                final NavigationAction navigationAction = new NavigationAction(mainActivity, 2);
                if (view != null && view.isEnabled()) {
                    long now = System.currentTimeMillis();
                    if (now - ClickDebounce.lastClickTime > 700 || now < ClickDebounce.lastClickTime) {
                        allowed = true;
                    }
                    if (allowed) {
                        ClickDebounce.lastClickTime = now;
                    }
                    if (allowed) {
                        final Animation animation = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                        animation.setAnimationListener(new AnimationEndListener(animation, navigationAction));
                        view.startAnimation(animation);
                        return;
                    }
                    return;
                }
                return;
            }
            case 5: {
                int marker = MainActivity.initMarker;
                Preconditions.checkNotNull(mainActivity, "this$0");
                // TemplateModeAction kind 0 opens the gallery in LAYOUT mode.
                final TemplateModeAction templateModeAction = new TemplateModeAction(mainActivity, 0);
                if (view != null && view.isEnabled()) {
                    long now = System.currentTimeMillis();
                    if (now - ClickDebounce.lastClickTime > 700 || now < ClickDebounce.lastClickTime) {
                        allowed = true;
                    }
                    if (allowed) {
                        ClickDebounce.lastClickTime = now;
                    }
                    if (allowed) {
                        final Animation animation = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                        animation.setAnimationListener(new AnimationEndListener(animation, templateModeAction));
                        view.startAnimation(animation);
                        return;
                    }
                    return;
                }
                return;
            }
            case 6: {
                int marker = MainActivity.initMarker;
                Preconditions.checkNotNull(mainActivity, "this$0");
                // PermissionOrBillingAction kind 1 opens the gallery in TEMPLATE mode.
                final PermissionOrBillingAction permissionOrBillingAction = new PermissionOrBillingAction(mainActivity, 1);
                if (view != null && view.isEnabled()) {
                    long now = System.currentTimeMillis();
                    if (now - ClickDebounce.lastClickTime > 700 || now < ClickDebounce.lastClickTime) {
                        allowed = true;
                    }
                    if (allowed) {
                        ClickDebounce.lastClickTime = now;
                    }
                    if (allowed) {
                        final Animation animation = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                        animation.setAnimationListener(new AnimationEndListener(animation, permissionOrBillingAction));
                        view.startAnimation(animation);
                        return;
                    }
                    return;
                }
                return;
            }
            // Every kind above 6 or below 0 lands here. NavigationAction kind 1 opens a fixed web
            // address and shows a snackbar if starting it fails.
            default: {
                int marker = MainActivity.initMarker;
                Preconditions.checkNotNull(mainActivity, "this$0");
                final NavigationAction navigationAction = new NavigationAction(mainActivity, 1);
                if (view != null && view.isEnabled()) {
                    long now = System.currentTimeMillis();
                    if (now - ClickDebounce.lastClickTime > 700 || now < ClickDebounce.lastClickTime) {
                        allowed = true;
                    }
                    if (allowed) {
                        ClickDebounce.lastClickTime = now;
                    }
                    // A rejected tap skips this block and returns with nothing started.
                    if (allowed) {
                        final Animation animation = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                        animation.setAnimationListener(new AnimationEndListener(animation, navigationAction));
                        view.startAnimation(animation);
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
