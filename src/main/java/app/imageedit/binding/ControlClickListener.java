/*
 * Routes a click to one of several behaviours chosen by kind, with target and argument as the
 * objects that behaviour needs, so one listener class serves snackbar actions, gallery thumbnail
 * removal, list item taps and panel buttons. Branches 2 to 7 share the static
 * ClickDebounce.lastClickTime, so a click accepted in any of them blocks the others for 700 ms.
 * Branches 2, 5, 6 and 7 hand their work to an animation listener and start a press animation
 * instead of running it directly, while branches 3 and 4 call their handler at once.
 */
package app.imageedit.binding;

import app.animation.AnimationEndListener;
import app.animation.ClickListener;
import app.collect.util.ClickDebounce;
import app.core.DispatchTask;
import app.core.PendingAction;
import app.adjust.ImageEditPanelView;
import app.adjust.PointModeView;
import app.dispatch.MultiDispatcher;
import app.imageedit.model.ColorGroup;
import app.imageedit.model.IntPoint;
import app.ui.LayerHolder;
import app.ui.adapter.DripImageViewHolder;
import app.ui.adapter.ShapeSetViewHolder;
import app.ui.adapter.StyleViewHolder;

import action.EditTextHelper;

import callback.Action;
import callback.ValueCallback;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.android.gms.internal.measurement.K1_2;

import dan.prod.image.activity.GalleryActivity;

public final class ControlClickListener implements View.OnClickListener {
    /**
     * Values 0 to 7 have their own branches and any other value falls to the default, where target
     * and argument swap roles.
     */
    public final int kind;
    /**
     * Its type depends on kind; a mismatch fails with ClassCastException on the first click, not
     * at construction.
     */
    public final Object target;
    public final Object argument;

    public ControlClickListener(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.argument;
        Object obj2 = this.target;
        switch (this.kind) {
            // The caller's listener runs first and the snackbar is dismissed with code 1
            // afterwards, so if the listener throws, dismiss is never reached.
            case 0:
                AccessibleSnackbar accessibleSnackbar = (AccessibleSnackbar) obj2;
                ((ClickListener) obj).onClick(view);
                accessibleSnackbar.dismiss(1);
                return;
            // Removes the tapped thumbnail, passed as argument, from the strip and the same index
            // from selectedUris, which relies on strip order matching list order.
            case 1:
                int i = GalleryActivity.INIT_MARKER;
                GalleryActivity galleryActivity = (GalleryActivity) obj2;
                Intrinsics.checkNotNullParameter(galleryActivity, "this$0");
                ViewGroup viewGroup = galleryActivity.imgContentView;
                // imgContentView is a late-set property, so a click before it is assigned throws
                // rather than returning.
                if (viewGroup == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imgContentView");
                    throw null;
                }
                int indexOfChild = viewGroup.indexOfChild((View) obj);
                if (indexOfChild > -1) {
                    ViewGroup viewGroup2 = galleryActivity.imgContentView;
                    if (viewGroup2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("imgContentView");
                        throw null;
                    }
                    if (indexOfChild < viewGroup2.getChildCount()) {
                        ViewGroup viewGroup3 = galleryActivity.imgContentView;
                        if (viewGroup3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("imgContentView");
                            throw null;
                        }
                        viewGroup3.removeViewAt(indexOfChild);
                    }
                }
                // The list is guarded on its own, so a child whose index lies past the end of
                // selectedUris leaves the strip but changes neither the list nor the count.
                if (indexOfChild <= -1 || indexOfChild >= galleryActivity.selectedUris.size()) {
                    return;
                }
                galleryActivity.selectedUris.remove(indexOfChild);
                galleryActivity.updateCountText(galleryActivity.selectedUris.size());
                View view2 = galleryActivity.imgCheck;
                if (view2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imgCheck");
                    throw null;
                }
                // With three selected, removing one leaves 2 and keeps the check enabled at alpha
                // 1.0; with two, removing one leaves 1, disabled and dimmed to 0.4.
                boolean enabled = galleryActivity.selectedUris.size() > 1;
                view2.setEnabled(enabled);
                view2.setAlpha(enabled ? 1.0f : 0.4f);
                return;
            // The pending action is built on every click but reaches the animation only when the
            // view is enabled and the debounce accepts the click.
            case 2:
                StyleViewHolder styleViewHolder = (StyleViewHolder) obj2;
                Intrinsics.checkNotNullParameter(styleViewHolder, "this$0");
                PendingAction pendingAction = new PendingAction(styleViewHolder, 6, (View) obj);
                if (view != null && view.isEnabled()) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // Ignore clicks that come within 700 ms of the last accepted one
                    if (currentTimeMillis - ClickDebounce.lastClickTime > 700L || currentTimeMillis < ClickDebounce.lastClickTime) {
                        // Stored only on acceptance: after a click at 1000 ms, a tap at 1500 is
                        // dropped and one at 1800 passes; a clock set back below the stored time
                        // also passes, so the window cannot stay blocked.
                        ClickDebounce.lastClickTime = currentTimeMillis;
                        Animation loadAnimation = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                        // The action goes to the animation's listener rather than being run here,
                        // so this branch never calls it directly.
                        loadAnimation.setAnimationListener(new AnimationEndListener(loadAnimation, pendingAction));
                        view.startAnimation(loadAnimation);
                    }
                }
                return;
            // No enabled check or animation: after the debounce the holder's bound model goes to
            // the helper, and a holder with no model yet ignores the tap.
            case 3:
                DripImageViewHolder dripImageViewHolder = (DripImageViewHolder) obj2;
                EditTextHelper editTextHelper = (EditTextHelper) obj;
                Intrinsics.checkNotNullParameter(dripImageViewHolder, "this$0");
                long currentTimeMillis2 = System.currentTimeMillis();
                if (currentTimeMillis2 - ClickDebounce.lastClickTime > 700L || currentTimeMillis2 < ClickDebounce.lastClickTime) {
                    ClickDebounce.lastClickTime = currentTimeMillis2;
                    Object obj3 = dripImageViewHolder.model;
                    if (obj3 != null) {
                        editTextHelper.onItemClick((IntPoint) obj3, dripImageViewHolder);
                    }
                }
                return;
            // Same flow as branch 3, but the model is cast to ColorGroup and passed to the
            // dispatcher; both objects are null-checked before the debounce.
            case 4:
                ShapeSetViewHolder shapeSetViewHolder = (ShapeSetViewHolder) obj2;
                Intrinsics.checkNotNullParameter(shapeSetViewHolder, "this$0");
                MultiDispatcher multiDispatcher = (MultiDispatcher) obj;
                Intrinsics.checkNotNullParameter(multiDispatcher, "$action");
                long currentTimeMillis3 = System.currentTimeMillis();
                if (currentTimeMillis3 - ClickDebounce.lastClickTime > 700L || currentTimeMillis3 < ClickDebounce.lastClickTime) {
                    ClickDebounce.lastClickTime = currentTimeMillis3;
                    Object obj4 = shapeSetViewHolder.model;
                    if (obj4 != null) {
                        multiDispatcher.onItemClick((ColorGroup) obj4, shapeSetViewHolder);
                    }
                }
                return;
            // Same animated flow as branch 2, with the ValueCallback bound into the pending
            // action.
            case 5:
                PointModeView pointModeView = (PointModeView) obj2;
                Intrinsics.checkNotNullParameter(pointModeView, "this$0");
                Intrinsics.checkNotNullParameter((ValueCallback) obj, "$action");
                PendingAction pendingAction2 = new PendingAction(pointModeView, 19, (ValueCallback) obj);
                if (view != null && view.isEnabled()) {
                    long currentTimeMillis4 = System.currentTimeMillis();
                    if (currentTimeMillis4 - ClickDebounce.lastClickTime > 700L || currentTimeMillis4 < ClickDebounce.lastClickTime) {
                        ClickDebounce.lastClickTime = currentTimeMillis4;
                        Animation loadAnimation2 = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                        loadAnimation2.setAnimationListener(new AnimationEndListener(loadAnimation2, pendingAction2));
                        view.startAnimation(loadAnimation2);
                    }
                }
                return;
            // Like branch 5, but the deferred work is a DispatchTask around an Action.
            case 6:
                PointModeView pointModeView2 = (PointModeView) obj2;
                Intrinsics.checkNotNullParameter(pointModeView2, "this$0");
                Intrinsics.checkNotNullParameter((Action) obj, "$action");
                DispatchTask dispatchTask = new DispatchTask(pointModeView2, (Action) obj, 21, false);
                if (view != null && view.isEnabled()) {
                    long currentTimeMillis5 = System.currentTimeMillis();
                    if (currentTimeMillis5 - ClickDebounce.lastClickTime > 700L || currentTimeMillis5 < ClickDebounce.lastClickTime) {
                        ClickDebounce.lastClickTime = currentTimeMillis5;
                        Animation loadAnimation3 = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                        loadAnimation3.setAnimationListener(new AnimationEndListener(loadAnimation3, dispatchTask));
                        view.startAnimation(loadAnimation3);
                    }
                }
                return;
            // Same animated flow, with the deferred work a K1_2 built from the panel and the
            // callback.
            case 7:
                ImageEditPanelView imageEditPanelView = (ImageEditPanelView) obj2;
                Intrinsics.checkNotNullParameter(imageEditPanelView, "this$0");
                Intrinsics.checkNotNullParameter((ValueCallback) obj, "$action");
                K1_2 k1_23 = new K1_2(imageEditPanelView, 22, (ValueCallback) obj);
                if (view != null && view.isEnabled()) {
                    long currentTimeMillis6 = System.currentTimeMillis();
                    if (currentTimeMillis6 - ClickDebounce.lastClickTime > 700L || currentTimeMillis6 < ClickDebounce.lastClickTime) {
                        ClickDebounce.lastClickTime = currentTimeMillis6;
                        Animation loadAnimation4 = AnimationUtils.loadAnimation(view.getContext(), 2130771992);
                        loadAnimation4.setAnimationListener(new AnimationEndListener(loadAnimation4, k1_23));
                        view.startAnimation(loadAnimation4);
                    }
                }
                return;
            // Kind values outside 0 to 7 land here with roles reversed: target is the
            // ValueCallback and argument the LayerHolder it receives, with no debounce or
            // animation.
            default:
                Intrinsics.checkNotNullParameter((ValueCallback) obj2, "$action");
                LayerHolder layerHolder = (LayerHolder) obj;
                Intrinsics.checkNotNullParameter(layerHolder, "this$0");
                ((ValueCallback) obj2).onValue(layerHolder);
                return;
        }
    }
}
