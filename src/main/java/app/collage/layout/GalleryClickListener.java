/*
 * Handles taps on gallery controls. The mode picks an action, the tap is debounced against a
 * shared timestamp, and an accepted tap plays an animation and hands the action to an
 * AnimationEndListener. Mode 0 uses GalleryCameraCallback mode 0, which finishes the activity.
 * Mode 1 uses GalleryNavigateCallback mode 0, which opens an editor with the selected photos or
 * reports too few. Mode 2 uses an ActivityTask with id 11. Any other mode uses
 * GalleryLoadCallback, which opens the camera only when another item may be added.
 */
package app.collage.layout;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.animation.AnimationEndListener;
import dan.prod.image.activity.GalleryActivity;
import tasks.ActivityTask;
import app.collect.util.ClickDebounce;
import kotlin.jvm.internal.Intrinsics;

public final class GalleryClickListener
        implements View.OnClickListener {
    public final GalleryActivity activity;
    public final int mode;

    public GalleryClickListener(GalleryActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        GalleryActivity act = this.activity;

        switch (mode) {
            case 0: {
                int requestId = GalleryActivity.requestId;

                Intrinsics.checkNotNullParameter(act, "this$0");

                // The action is built before the checks, so it is created even for ignored taps,
                // but it is handed on only when a tap is accepted.
                GalleryCameraCallback action = new GalleryCameraCallback(act, 0);
                // Null or disabled views are ignored without touching the debounce timestamp.
                if (view != null && view.isEnabled()) {
                    // Ignore clicks within 700 ms of the previous one
                    long now = System.currentTimeMillis();
                    // ClickDebounce.lastClickTime is static, so the 700 ms window is shared by
                    // every branch and by anything else that uses it. Example: with the stored
                    // time at 1000, a tap at 1500 gives 500, which is not over 700, so it is
                    // ignored; a tap at 1800 is accepted. A clock set back below the stored time
                    // also counts as accepted.
                    boolean valid = now - ClickDebounce.lastClickTime > 700L || now < ClickDebounce.lastClickTime;

                    if (valid) {
                        // Only accepted taps move the timestamp, so ignored taps do not extend the
                        // window: the ignored tap at 1500 in the example leaves it at 1000.
                        ClickDebounce.lastClickTime = now;
                    }

                    if (valid) {
                        // The same animation resource is loaded for each accepted tap, and a fresh
                        // AnimationEndListener ties it to this branch's action.
                        Animation animation = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                        AnimationEndListener listener = new AnimationEndListener(animation, action);
                        animation.setAnimationListener(listener);
                        view.startAnimation(animation);
                    }
                }
                break;
            }

            case 1: {
                int requestId = GalleryActivity.requestId;

                Intrinsics.checkNotNullParameter(act, "this$0");

                // GalleryNavigateCallback checks the selection count only when it runs, not when
                // the tap is accepted.
                GalleryNavigateCallback action = new GalleryNavigateCallback(act, 0);
                if (view != null && view.isEnabled()) {
                    // Ignore clicks within 700 ms of the previous one
                    long now = System.currentTimeMillis();
                    boolean valid = now - ClickDebounce.lastClickTime > 700L || now < ClickDebounce.lastClickTime;

                    if (valid) {
                        ClickDebounce.lastClickTime = now;
                    }

                    if (valid) {
                        Animation animation = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                        AnimationEndListener listener = new AnimationEndListener(animation, action);
                        animation.setAnimationListener(listener);
                        view.startAnimation(animation);
                    }
                }
                break;
            }

            case 2: {
                int requestId = GalleryActivity.requestId;

                Intrinsics.checkNotNullParameter(act, "this$0");

                ActivityTask action = new ActivityTask(11, act);
                if (view != null && view.isEnabled()) {
                    // Ignore clicks within 700 ms of the previous one
                    long now = System.currentTimeMillis();
                    boolean valid = now - ClickDebounce.lastClickTime > 700L || now < ClickDebounce.lastClickTime;

                    if (valid) {
                        ClickDebounce.lastClickTime = now;
                    }

                    if (valid) {
                        Animation animation = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                        AnimationEndListener listener = new AnimationEndListener(animation, action);
                        animation.setAnimationListener(listener);
                        view.startAnimation(animation);
                    }
                }
                break;
            }

            default: {
                int requestId = GalleryActivity.requestId;

                Intrinsics.checkNotNullParameter(act, "this$0");

                GalleryLoadCallback action = new GalleryLoadCallback(act);
                if (view != null && view.isEnabled()) {
                    // Ignore clicks within 700 ms of the previous one
                    long now = System.currentTimeMillis();
                    boolean valid = now - ClickDebounce.lastClickTime > 700L || now < ClickDebounce.lastClickTime;

                    if (valid) {
                        ClickDebounce.lastClickTime = now;
                    }

                    if (valid) {
                        Animation animation = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                        AnimationEndListener listener = new AnimationEndListener(animation, action);
                        animation.setAnimationListener(listener);
                        view.startAnimation(animation);
                    }
                }
                break;
            }
        }
    }
}
