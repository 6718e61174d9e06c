/*
 * Turns values and no-argument calls into changes on a LayoutActivity's views. The int kind fixed
 * at construction chooses the branch in both entry points. onValue sets the LayoutView's border
 * size for kind 0 and its color from a color resource id for any other kind. call shows the border
 * panel for kind 2, starts an asynchronous snapshot for kind 3 and hides the loading view for any
 * other kind. Each branch reads the activity's view fields at call time and throws Kotlin's
 * uninitialized-property exception if that view has not been assigned yet.
 */
package app.collage.layout;

import app.collect.util.ViewSnapshotUtil;

import android.content.res.Resources;
import android.view.View;

import dan.prod.image.activity.LayoutActivity;
import dan.prod.image.ui.view.LayoutView;

import app.adjust.SlidingPanelView;

import callback.Action;
import callback.ValueCallback;
import kotlin.jvm.internal.Intrinsics;

public final class BorderColorCallback implements ValueCallback, Action {
    /**
     * One value drives both methods: onValue treats only 0 specially, while call treats only 2 and
     * 3 specially.
     */
    public final int kind;
    public final LayoutActivity activity;

    public BorderColorCallback(LayoutActivity layoutActivity, int i) {
        this.kind = i;
        this.activity = layoutActivity;
    }

    @Override
    public void onValue(Object obj) {
        switch (this.kind) {
            case 0:
                int intValue = ((Number) obj).intValue();
                LayoutView layoutView = this.activity.shapeView;
                if (layoutView != null) {
                    layoutView.setBorderSize(intValue);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("shapeView");
                    throw null;
                }
            default:
                int intValue2 = ((Number) obj).intValue();
                LayoutActivity layoutActivity = this.activity;
                LayoutView layoutView2 = layoutActivity.shapeView;
                if (layoutView2 != null) {
                    Intrinsics.checkNotNullParameter(layoutActivity, "context");
                    Resources resources = layoutActivity.getResources();
                    Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                    // A resource id of 0 is passed through as color 0 and is never looked up; any
                    // other value is resolved through the activity's resources with a null theme.
                    layoutView2.setColor(intValue2 == 0 ? 0 : resources.getColor(intValue2, null));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("shapeView");
                    throw null;
                }
        }
    }

    @Override
    public void call() {
        LayoutActivity layoutActivity = this.activity;
        switch (this.kind) {
            case 2:
                SlidingPanelView slidingPanelView = layoutActivity.borderView;
                if (slidingPanelView != null) {
                    slidingPanelView.show();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("borderView");
                    throw null;
                }
            case 3:
                LayoutView layoutView = layoutActivity.shapeView;
                if (layoutView != null) {
                    // The overlay is refreshed with false before the capture starts, so the
                    // snapshot is taken after that refresh.
                    layoutView.refreshOverlay(false);
                    LayoutView layoutView2 = layoutActivity.shapeView;
                    if (layoutView2 != null) {
                        // The capture takes the activity's current mode and getReType value and
                        // reports back through LayoutCallback kind 4, which either sets the result
                        // and leaves or hides the loading view and shows an error.
                        ViewSnapshotUtil.captureViewAsync(layoutActivity, layoutView2, layoutActivity.mode, layoutActivity.getReType(), new LayoutCallback(layoutActivity, 4));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("shapeView");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("shapeView");
                    throw null;
                }
            // Any kind besides 2 and 3 only hides the loading view; visibility 8 is View.GONE.
            default:
                View loadingView = layoutActivity.loadingView;
                if (loadingView != null) {
                    loadingView.setVisibility(8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingView");
                    throw null;
                }
        }
    }
}
