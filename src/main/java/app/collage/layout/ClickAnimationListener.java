/*
 * Handles clicks on the layout screen's buttons, where the kind passed at construction picks which
 * activity action a click leads to. For kinds 0 to 8, a click is accepted only if the view is
 * non-null and enabled and it passes a 700 ms debounce. That debounce is shared through the static
 * ClickDebounce.lastClickTime, so a tap on one button also blocks taps on every other listener
 * using that field. An accepted click plays the same animation resource on the view and hands the
 * chosen callback to an AnimationEndListener instead of running it directly. Kinds 4 and 6 are
 * dropped while the activity reports it is loading, and any unmatched kind acts at once without
 * debounce or animation.
 */
package app.collage.layout;

import app.animation.AnimationEndListener;
import app.collect.util.ClickDebounce;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import dan.prod.image.activity.LayoutActivity;
import dan.prod.image.ui.view.LayoutView;
import kotlin.jvm.internal.Intrinsics;

public final class ClickAnimationListener implements View.OnClickListener {
    /**
     * 0 syncs the overlay with the model list, 1 shows the layout panel, 2 the border panel, 3
     * opens the photo picker, 4 the confirm dialog, 5 the background palette, 6 starts the
     * snapshot, 7 shows the crop panel and 8 the ratio panel; other values clear the overlay
     * selection.
     */
    public final int kind;
    public final LayoutActivity activity;

    public ClickAnimationListener(LayoutActivity layoutActivity, int i) {
        this.kind = i;
        this.activity = layoutActivity;
    }

    @Override
    public final void onClick(View view) {
        LayoutActivity layoutActivity = this.activity;
        int defaultIndex;
        // a click within 700 ms of the last accepted one is ignored
        boolean clickAllowed;
        switch (this.kind) {
            case 0:
                defaultIndex = LayoutActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(layoutActivity, "this$0");
                // The callback is built before the enabled and debounce checks, so a rejected
                // click only creates an object that is then dropped. ResetCallback kind 2 sets the
                // overlay and select icon from whether the model grid is empty.
                ResetCallback resetCallback = new ResetCallback(layoutActivity, 2);
                if (view != null && view.isEnabled()) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // Worked case: last accepted at 10000 ms and a click at 10500 gives a gap of
                    // 500, which is within 700 and not earlier than the stored time, so it is
                    // rejected; a click at 10701 or later passes. A clock that has moved back
                    // below the stored time always passes, so a stored time in the future cannot
                    // lock clicks out.
                    if (currentTimeMillis - ClickDebounce.lastClickTime <= 700L && currentTimeMillis >= ClickDebounce.lastClickTime) {
                        clickAllowed = false;
                    } else {
                        clickAllowed = true;
                    }

                    if (clickAllowed) {
                        // Only accepted clicks move the timestamp, so rejected taps do not extend
                        // the window: clicks at 10000, 10500 and 10800 accept the first and the
                        // last.
                        ClickDebounce.lastClickTime = currentTimeMillis;
                    }
                    if (clickAllowed) {
                        // Every debounced kind loads this same animation resource.
                        Animation animation = AnimationUtils.loadAnimation(view.getContext(),
                                2130771992);
                        // The action is not run here; it is handed to AnimationEndListener
                        // together with the animation it is attached to.
                        animation.setAnimationListener(new AnimationEndListener(animation
                                , resetCallback));
                        view.startAnimation(animation);
                    }

                }
                return;
            case 1:
                defaultIndex = LayoutActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(layoutActivity, "this$0");
                // ModelCallback kind 2 shows the activity's layoutView sliding panel.
                ModelCallback modelCallback = new ModelCallback(layoutActivity, 2);
                if (view != null && view.isEnabled()) {
                    long currentTimeMillis = System.currentTimeMillis();
                    if (currentTimeMillis - ClickDebounce.lastClickTime <= 700L && currentTimeMillis >= ClickDebounce.lastClickTime) {
                        clickAllowed = false;
                    } else {
                        clickAllowed = true;
                    }
                    if (clickAllowed) {
                        ClickDebounce.lastClickTime = currentTimeMillis;
                    }

                    if (clickAllowed) {
                        Animation animation = AnimationUtils.loadAnimation(view.getContext(),
                                2130771992);
                        animation
                                .setAnimationListener(new AnimationEndListener(animation
                                        , modelCallback));
                        view.startAnimation(animation);
                    }

                }
                return;
            case 2:
                defaultIndex = LayoutActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(layoutActivity, "this$0");
                // BorderColorCallback kind 2 shows the border sliding panel.
                BorderColorCallback borderColorCallback = new BorderColorCallback(layoutActivity, 2);
                if (view != null && view.isEnabled()) {
                    long currentTimeMillis = System.currentTimeMillis();
                    if (currentTimeMillis - ClickDebounce.lastClickTime <= 700L && currentTimeMillis >= ClickDebounce.lastClickTime) {
                        clickAllowed = false;
                    } else {
                        clickAllowed = true;
                    }
                    if (clickAllowed) {
                        ClickDebounce.lastClickTime = currentTimeMillis;
                    }

                    if (clickAllowed) {
                        Animation animation = AnimationUtils.loadAnimation(view.getContext(),
                                2130771992);
                        animation
                                .setAnimationListener(new AnimationEndListener(animation
                                        , borderColorCallback));
                        view.startAnimation(animation);
                    }

                }
                return;
            case 3:
                defaultIndex = LayoutActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(layoutActivity, "this$0");
                // LayoutCallback kind 3 falls to its default branch, which builds a
                // GalleryActivity intent with #selectPhoto set to true and passes it to
                // imagePickerLauncher.
                LayoutCallback layoutCallback = new LayoutCallback(layoutActivity, 3);
                if (view != null && view.isEnabled()) {
                    long currentTimeMillis = System.currentTimeMillis();
                    if (currentTimeMillis - ClickDebounce.lastClickTime <= 700L && currentTimeMillis >= ClickDebounce.lastClickTime) {
                        clickAllowed = false;
                    } else {
                        clickAllowed = true;
                    }
                    if (clickAllowed) {
                        ClickDebounce.lastClickTime = currentTimeMillis;
                    }

                    if (clickAllowed) {
                        Animation animation = AnimationUtils.loadAnimation(view.getContext(),
                                2130771992);
                        animation.setAnimationListener(new AnimationEndListener(animation
                                , layoutCallback));
                        view.startAnimation(animation);
                    }

                }
                return;
            case 4:
                defaultIndex = LayoutActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(layoutActivity, "this$0");
                // While the activity is loading, the click is dropped before the debounce, so it
                // leaves lastClickTime untouched.
                if (layoutActivity.isLoading()) {
                    return;
                }
                // ResetCallback kind 3 opens the activity's confirm dialog.
                ResetCallback resetCallback3 = new ResetCallback(layoutActivity, 3);
                if (view != null && view.isEnabled()) {
                    long currentTimeMillis = System.currentTimeMillis();
                    if (currentTimeMillis - ClickDebounce.lastClickTime <= 700L && currentTimeMillis >= ClickDebounce.lastClickTime) {
                        clickAllowed = false;
                    } else {
                        clickAllowed = true;
                    }
                    if (clickAllowed) {
                        ClickDebounce.lastClickTime = currentTimeMillis;
                    }

                    if (clickAllowed) {
                        Animation animation = AnimationUtils.loadAnimation(view.getContext(),
                                2130771992);
                        animation.setAnimationListener(new AnimationEndListener(animation
                                , resetCallback3));
                        view.startAnimation(animation);
                    }

                }
                return;
            case 5:
                defaultIndex = LayoutActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(layoutActivity, "this$0");
                // ModelCallback kind 3 opens the background view's palette at index 0.
                ModelCallback modelCallback3 = new ModelCallback(layoutActivity, 3);
                if (view != null && view.isEnabled()) {
                    long currentTimeMillis = System.currentTimeMillis();
                    if (currentTimeMillis - ClickDebounce.lastClickTime <= 700L && currentTimeMillis >= ClickDebounce.lastClickTime) {
                        clickAllowed = false;
                    } else {
                        clickAllowed = true;
                    }
                    if (clickAllowed) {
                        ClickDebounce.lastClickTime = currentTimeMillis;
                    }

                    if (clickAllowed) {
                        Animation animation = AnimationUtils.loadAnimation(view.getContext(),
                                2130771992);
                        animation.setAnimationListener(new AnimationEndListener(animation
                                , modelCallback3));
                        view.startAnimation(animation);
                    }

                }
                return;
            case 6:
                defaultIndex = LayoutActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(layoutActivity, "this$0");
                if (layoutActivity.isLoading()) {
                    return;
                }
                // loadingView is read before the view and debounce checks, so an unassigned
                // loadingView throws even for a click that would have been rejected.
                View loadingView = layoutActivity.loadingView;
                if (loadingView != null) {
                    // BorderColorCallback kind 3 refreshes the overlay and starts the asynchronous
                    // snapshot, whose result LayoutCallback kind 4 handles.
                    BorderColorCallback borderColorCallback3 = new BorderColorCallback(layoutActivity, 3);
                    if (view != null && view.isEnabled()) {
                        long currentTimeMillis = System.currentTimeMillis();
                        if (currentTimeMillis - ClickDebounce.lastClickTime <= 700L && currentTimeMillis >= ClickDebounce.lastClickTime) {
                            clickAllowed = false;
                        } else {
                            clickAllowed = true;
                        }
                        if (clickAllowed) {
                            ClickDebounce.lastClickTime = currentTimeMillis;
                        }

                        if (clickAllowed) {
                            // Loading shows only for a tap that starts the capture, whose end hides it.
                            loadingView.setVisibility(0);
                            Animation animation = AnimationUtils.loadAnimation(view.getContext(),
                                    2130771992);
                            animation.setAnimationListener(new AnimationEndListener(animation
                                    , borderColorCallback3));
                            view.startAnimation(animation);
                        }

                    }
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingView");
                    throw null;
                }
            case 7:
                defaultIndex = LayoutActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(layoutActivity, "this$0");
                // ResetCallback kind 4 falls to its default branch, which toggles the LayoutView
                // panel and then shows the crop panel.
                ResetCallback resetCallback4 = new ResetCallback(layoutActivity, 4);
                if (view != null && view.isEnabled()) {
                    long currentTimeMillis = System.currentTimeMillis();
                    if (currentTimeMillis - ClickDebounce.lastClickTime <= 700L && currentTimeMillis >= ClickDebounce.lastClickTime) {
                        clickAllowed = false;
                    } else {
                        clickAllowed = true;
                    }
                    if (clickAllowed) {
                        ClickDebounce.lastClickTime = currentTimeMillis;
                    }

                    if (clickAllowed) {
                        Animation animation = AnimationUtils.loadAnimation(view.getContext(),
                                2130771992);
                        animation.setAnimationListener(new AnimationEndListener(animation
                                , resetCallback4));
                        view.startAnimation(animation);
                    }

                }
                return;
            case 8:
                defaultIndex = LayoutActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(layoutActivity, "this$0");
                // ModelCallback kind 4 falls to its default branch and shows the ratio panel.
                ModelCallback modelCallback4 = new ModelCallback(layoutActivity, 4);
                if (view != null && view.isEnabled()) {
                    long currentTimeMillis = System.currentTimeMillis();
                    if (currentTimeMillis - ClickDebounce.lastClickTime <= 700L && currentTimeMillis >= ClickDebounce.lastClickTime) {
                        clickAllowed = false;
                    } else {
                        clickAllowed = true;
                    }
                    if (clickAllowed) {
                        ClickDebounce.lastClickTime = currentTimeMillis;
                    }

                    if (clickAllowed) {
                        Animation animation = AnimationUtils.loadAnimation(view.getContext(),
                                2130771992);
                        animation.setAnimationListener(new AnimationEndListener(animation
                                , modelCallback4));
                        view.startAnimation(animation);
                    }

                }
                return;
            // Unmatched kinds act immediately, with no enabled check, debounce or animation. They
            // clear the overlay and the select icon together.
            default:
                defaultIndex = LayoutActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(layoutActivity, "this$0");
                LayoutView layoutView = layoutActivity.shapeView;
                if (layoutView != null) {
                    layoutView.refreshOverlay(false);
                    layoutActivity.setSelectIcon(false);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("shapeView");
                    throw null;
                }
        }
    }
}
