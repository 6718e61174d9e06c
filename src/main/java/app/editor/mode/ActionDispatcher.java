/*
 * Routes callbacks from many editor views, panels, menus and a list layout to one of several
 * targets, with a single class standing in for several callback interfaces. The constructor fixes
 * an integer kind and a target object. Each interface method either switches on kind or assumes
 * one target type, casts target to it, and then changes that target or forwards the value to a
 * callback field on it. Many cases only relay a slider or picker value, while kinds 0, 1 and 5
 * change overlays, selection or edit state. Kind and target must be created as a matching pair,
 * since every branch casts without checking.
 */
package app.editor.mode;

import android.graphics.Bitmap;
import android.util.SizeF;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.G3;
import com.google.android.gms.internal.ads.H3_2;
import com.google.android.gms.internal.ads.Xd;

import deferred.DeferredCall;

import dan.prod.image.activity.PhotoActivity;
import dan.prod.image.ui.edit.EditBackgroundView;
import dan.prod.image.ui.edit.EditGradientView;
import dan.prod.image.ui.edit.EditShadowView;
import dan.prod.image.ui.view.CollageView;
import dan.prod.image.ui.view.HSVColorView;
import dan.prod.image.ui.view.SelectionView;
import dan.prod.image.ui.view.ShapeView;

import geometry.Vec3;

import app.image.layers.ImageLayer;
import app.image.layers.PathOverlay;

import app.imageedit.model.BitmapPair;
import app.imageedit.model.EditState;
import app.imageedit.model.ImageTransform;
import app.imageedit.model.ScaleOffset;
import model.LayerStyle;
import app.imageedit.model.Dimensions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import selection.BitmapSource;
import selection.EditMode;
import selection.ToolMode;

import n0.W_2;
import n0.f0_2;

import panel.BasePanel;
import panel.BorderPanel;
import app.adjust.SphereOptionsView;
import panel.FilterPanel;
import panel.GravityPanel;
import panel.OpacityPanel;
import panel.PreviewPanel;
import panel.RotationPanel;
import panel.SizePanel;
import panel.SpacingPanel;
import panel.StrokePanel;
import app.adjust.ImagePickerView;
import panel.StylePanel;
import panel.ValueSliderPanel;

import app.editor.ShapeLayout;

import executor.TaskExecutor;

// Shared callback implementation; kind selects the target type and the behaviour.
public final class ActionDispatcher implements callback.ValueCallback, j.k_2, f0_2, callback.Action, G3 {
    /**
     * Chooses the branch in o and call_2, and for a and d whether 6 or any other value applies; b,
     * c, e, f, g, h, i and j ignore it. A kind with no case in o or call_2 falls to that method's
     * default branch.
     */
    public final int kind;
    /**
     * Receiver for every branch; its runtime type must match what the selected branch casts it to,
     * or a ClassCastException is thrown.
     */
    public final Object target;

    public ActionDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * The value's type depends on kind. It is a BitmapPair for 0 and 5, a Boolean for 1, 3 and 4,
     * and a Bitmap for 2. Kinds 11, 14 and 27 receive a LayerStyle, a Dimensions and a SizeF, and
     * every other kind receives a Number.
     */
    @Override // S3.b_2
    public void o(Object obj) {
        switch (this.kind) {
            case 0: {
                // Result of PhotoPresenter.onReset's selection export: installs the original
                // bitmap on the overlay, rebuilds the overlay and blur layer from the current
                // selection and moves the edit stage on.
                BitmapPair bitmapPair = (BitmapPair) obj;
                final PhotoPresenter photoPresenter = (PhotoPresenter) this.target;
                ((PhotoActivity) photoPresenter.host).setLoadingVisible(false);
                ImageLayer overlay = (ImageLayer) photoPresenter.delegate;
                PathOverlay.setSourceBitmap((PathOverlay) overlay, bitmapPair.original);
                PhotoActivity activity = (PhotoActivity) photoPresenter.host;
                activity.getPhotoView().invalidate();
                View blurView = photoPresenter.blurView;
                if (blurView != null) {
                    // 0 is View.VISIBLE; the blur view stays null until PhotoPresenter.onStart
                    // creates it.
                    blurView.setVisibility(0);
                }
                // The transform snapshot, the selection paths and the ORIGIN bitmap are all read
                // before the selection view, edit state and overlay are reset below; the paths are
                // then set back on the freshly reset overlay.
                ScaleOffset snapshot = ((PathOverlay) overlay).transform.getTransformValues();
                ArrayList selection = activity.getSelectView().buildPaths(snapshot);
                Bitmap bitmap = ((PathOverlay) overlay).getBitmap(BitmapSource.ORIGIN);
                activity.getSelectView().reset();
                activity.editState.reset();
                ((PathOverlay) overlay).reset();
                PathOverlay.setPaths((PathOverlay) overlay, selection);
                ImageTransform state = ((PathOverlay) overlay).transform;
                // The same bitmap fills both inputs of the blur layer, which takes the overlay's
                // transform object itself rather than its snapshot.
                photoPresenter.blurLayer.setBitmapsAndTransform(bitmap, bitmap, state);
                EditState editorState = activity.editState;
                // Switching to BLEND_SLICE_2 makes PhotoPresenter.isReady true and isLoading
                // false. updateMenus, the mode-change notice, runs last so listeners see the rebuilt
                // overlay and blur layer.
                EditMode editMode = EditMode.BLEND_SLICE_2;
                editorState.stage = editMode;
                activity.updateMenus();
                return;
            }
            case 1: {
                // Sets the drawing flag from the value. Then, if the current selection index has a
                // line list, it replaces that list with a centred rectangle half the view's size.
                final boolean value = ((Boolean) obj).booleanValue();
                final EditorAction editorAction = (EditorAction) this.target;
                ((PhotoActivity) editorAction.host).editState.drawing = value;
                final SelectionView selectionView = ((PhotoActivity) editorAction.host).getSelectView();
                ArrayList arrayList = (ArrayList) selectionView.lineLists.get(selectionView.currentIndex);
                if (arrayList != null) {
                    float width = (float) selectionView.getWidth();
                    float height = (float) selectionView.getHeight();
                    // For an 800 by 600 view, f is 400 and f2 is 300, and the origin is 200,150,
                    // so the rectangle spans 200,150 to 600,450.
                    float f = width * 0.5f;
                    float f2 = height * 0.5f;
                    float f3 = 0.5f * (width - f);
                    float f4 = (height - f2) * 0.5f;
                    selectionView.setRectangle(f3, f4, f3 + f, f4 + f2, arrayList);
                }
                ((PhotoActivity) editorAction.host).editState.tool = ToolMode.MOVE;
                // Once the rectangle is placed and the tool is MOVE, the confirm button is enabled
                // and made fully opaque.
                View confirmView = ((PhotoActivity) editorAction.host).imgCheck;
                confirmView.setEnabled(true);
                confirmView.setAlpha(1.0f);
                ((PhotoActivity) editorAction.host).getExtraMenu().setVisibilities(false, true, false);
                BasePanel optionsPanel = ((PhotoActivity) editorAction.host).optionsPanel;
                if (optionsPanel != null) {
                    // A null options panel means nothing is refreshed.
                    optionsPanel.refresh();
                    return;
                }
                return;
            }
            case 2: {
                // Does no work directly: wraps the bitmap and the EditorAction in a DeferredCall
                // with selector 15 and posts it to TaskExecutor.mainHandler, so the work runs
                // later on that handler's thread.
                Bitmap bitmap = (Bitmap) obj;
                DeferredCall call = new DeferredCall((EditorAction) this.target, bitmap, 15, false);
                TaskExecutor.mainHandler.post(call);
                return;
            }
            case 3: {
                // Turns on the PICKING erase type, passing the Boolean through as its flag.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ((PhotoActivity) ((PhotoEditMode2) this.target).host).applyEraseType(ToolMode.PICKING, booleanValue);
                return;
            }
            case 4: {
                ((Boolean) obj).getClass();
                // The Boolean is only dereferenced above, so null throws, but its true or false
                // value changes nothing. The pop layer then takes the erase layer's transform
                // object.
                EraseModeController eraseModeController = (EraseModeController) this.target;
                eraseModeController.popLayer.setTransform(eraseModeController.eraseLayer.transform);
                return;
            }
            case 5: {
                // Builds slice and fill overlays from the current selection. The delegate shows
                // the original bitmap, while both overlays get the same paths and the processed
                // bitmap in both slots.
                BitmapPair bitmapPair2 = (BitmapPair) obj;
                EditModeController editModeController = (EditModeController) this.target;
                ((ImageLayer) editModeController.delegate).setCurrent(bitmapPair2.original);
                ScaleOffset snapshot = ((ImageLayer) editModeController.delegate).transform.getTransformValues();
                PathOverlay pathOverlay = editModeController.sliceState;
                ArrayList selection = ((PhotoActivity) editModeController.host).getSelectView().buildPaths(snapshot);
                PathOverlay.setPaths(pathOverlay, selection);
                Bitmap bitmap2 = bitmapPair2.processed;
                pathOverlay.setBitmaps(bitmap2, bitmap2);
                PathOverlay pathOverlay2 = editModeController.fillState;
                PathOverlay.setPaths(pathOverlay2, selection);
                pathOverlay2.setBitmaps(bitmap2, bitmap2);
                Boolean bool = Boolean.TRUE;
                // Masking is turned on for both overlays before the redraw, and only the slice
                // overlay is tinted afterwards.
                pathOverlay.setMaskEnabled(bool);
                pathOverlay2.setMaskEnabled(bool);
                ((PhotoActivity) editModeController.host).getPhotoView().invalidate();
                // -16777216 is opaque black as an ARGB int; with SRC_IN the colour is kept only
                // where the overlay already has content.
                pathOverlay.setTint(-16777216, android.graphics.PorterDuff.Mode.SRC_IN);
                // Erasing starts only after both overlays are fully set up.
                editModeController.startErase();
                return;
            }
            case 11: {
                // Cases 11 to 24 forward to a callback field on a panel; when that field is null
                // the value is dropped without error.
                LayerStyle style = (LayerStyle) obj;
                S3.b_2 styleCallback = ((StylePanel) this.target).onStyleChanged;
                if (styleCallback != null) {
                    styleCallback.o(style);
                    return;
                }
                return;
            }
            case 12: {
                int intValue = ((Number) obj).intValue();
                S3.b_2 opacityCallback = ((OpacityPanel) this.target).onValueChanged;
                if (opacityCallback != null) {
                    opacityCallback.o(Integer.valueOf(intValue));
                    return;
                }
                return;
            }
            case 13: {
                ((Number) obj).intValue();
                // The incoming number is discarded; the border value is rebuilt from the panel's
                // own state through buildValue(null).
                BorderPanel borderPanel = (BorderPanel) this.target;
                S3.b_2 borderCallback = borderPanel.onChanged;
                if (borderCallback != null) {
                    borderCallback.o(borderPanel.buildValue(null));
                    return;
                }
                return;
            }
            case 14: {
                Dimensions shapeStyle = (Dimensions) obj;
                S3.b_2 shapeCallback = ((ImagePickerView) this.target).selectAction;
                if (shapeCallback != null) {
                    shapeCallback.o(shapeStyle);
                    return;
                }
                return;
            }
            case 17: {
                ((Number) obj).intValue();
                // The slider value is discarded; the callback receives the view's current angle
                // and radius as Floats.
                EditGradientView editGradientView = (EditGradientView) this.target;
                S3.c_2 gradientCallback = editGradientView.changedAction;
                if (gradientCallback != null) {
                    gradientCallback.m(Float.valueOf(editGradientView.getAngle()), Float.valueOf(editGradientView.getRadius()));
                    return;
                }
                return;
            }
            case 18: {
                int intValue2 = ((Number) obj).intValue();
                RotationPanel rotationPanel = (RotationPanel) this.target;
                float f5 = intValue2;
                Vec3 rotation = rotationPanel.rotation;
                // Only x changes, mapped as 2 times (value minus 50): 50 gives 0, 75 gives 50 and
                // 0 gives -100, while y and z are kept. The new vector is stored before the
                // callback sees it.
                Vec3 newRotation = new Vec3(2.0f * (f5 - 50.0f), rotation.y, rotation.z);
                rotationPanel.rotation = newRotation;
                S3.c_2 rotationCallback = rotationPanel.onRotationChanged;
                if (rotationCallback != null) {
                    rotationCallback.m(rotationPanel.subject, newRotation);
                    return;
                }
                return;
            }
            case 20: {
                int intValue3 = ((Number) obj).intValue();
                S3.b_2 sizeCallback = ((SizePanel) this.target).onSizeChanged;
                if (sizeCallback != null) {
                    sizeCallback.o(Integer.valueOf(intValue3));
                    return;
                }
                return;
            }
            case 22: {
                ((Number) obj).intValue();
                // The number is discarded and the panel is told to notify from its own state.
                SpacingPanel.notifyChanged((SpacingPanel) this.target);
                return;
            }
            case 23: {
                int intValue4 = ((Number) obj).intValue();
                S3.b_2 shadowCallback = ((EditShadowView) this.target).shadowAction;
                if (shadowCallback != null) {
                    shadowCallback.o(Integer.valueOf(intValue4));
                    return;
                }
                return;
            }
            case 24: {
                int intValue5 = ((Number) obj).intValue();
                S3.b_2 strokeCallback = ((StrokePanel) this.target).onValueChanged;
                if (strokeCallback != null) {
                    strokeCallback.o(Integer.valueOf(intValue5));
                    return;
                }
                return;
            }
            // As with 22, the number is only unboxed, and apply() is called with no argument.
            case 25: {
                ((Number) obj).intValue();
                ((SphereOptionsView) this.target).apply();
                return;
            }
            case 27: {
                // The size is stored on the shape view before update so the update works from the
                // new value.
                SizeF sizeF = (SizeF) obj;
                ShapeView shapeView = ((ShapeLayout) this.target).shapeView;
                shapeView.shapeSize = sizeF;
                shapeView.update();
                return;
            }
            // Any kind with no case above ends here, so its target must be an HSVColorView; the
            // number is ignored and dispatchHsv runs.
            default: {
                ((Number) obj).intValue();
                ((HSVColorView) this.target).dispatchHsv();
                return;
            }
        }
    }

    /**
     * Every n0.f0_2 method here treats target as an n0.G_2 whatever the kind.
     */
    @Override // n0.f0_2
    public int b() {
        n0.G_2 layoutManager = (n0.G_2) this.target;
        return layoutManager.n - layoutManager.F();
    }

    /**
     * Left edge including decoration and margin: the view's left minus the inset rect b's left and
     * minus the left margin, e.g. left 100, inset 4 and margin 8 give 88. Both reads of the layout
     * params must be n0.H_2.
     */
    @Override // n0.f0_2
    public int c(View view) {
        n0.H_2 layoutParams = (n0.H_2) view.getLayoutParams();
        n0.G_2 layoutManager = (n0.G_2) this.target;
        layoutManager.getClass();
        return view.getLeft() - ((n0.H_2) view.getLayoutParams()).b.left - layoutParams.leftMargin;
    }

    /**
     * No-argument notifications. Kinds 10, 15, 16, 19 and 21 have their own branches, and every
     * other kind is treated as a CollageView countdown.
     */
    @Override // S3.a_2
    public void call_2() {
        switch (this.kind) {
            case 10: {
                S3.a_2 action = ((EditBackgroundView) this.target).adjustAction;
                if (action != null) {
                    action.call_2();
                    return;
                }
                return;
            }
            case 15: {
                ValueSliderPanel sliderPanel = (ValueSliderPanel) this.target;
                // The value label is shown (0 is View.VISIBLE) before the report, and a missing
                // label does not stop the slider's value from being reported.
                View view = sliderPanel.valueLabel;
                if (view != null) {
                    view.setVisibility(0);
                }
                S3.b_2 valueCallback = sliderPanel.onValueChanged;
                if (valueCallback != null) {
                    valueCallback.o(sliderPanel.slider.getValue());
                    return;
                }
                return;
            }
            case 16: {
                GravityPanel gravityPanel = (GravityPanel) this.target;
                // The panel is reset first, then 8388611 (Android's Gravity.START) is reported,
                // then the start option is selected; the select happens even when no callback is
                // set.
                gravityPanel.reset();
                S3.b_2 gravityCallback = gravityPanel.onGravityChanged;
                if (gravityCallback != null) {
                    gravityCallback.o(8388611);
                }
                gravityPanel.select(gravityPanel.startOption, true);
                return;
            }
            case 19: {
                ((PreviewPanel) this.target).dismiss();
                return;
            }
            case 21: {
                ((FilterPanel) this.target).setExpanded(false, true);
                return;
            }
            default: {
                CollageView collageView = (CollageView) this.target;
                // Counts down one pending item per call, and the loaded callback runs only when
                // the count reaches exactly zero. A count of 3 needs three calls; further calls
                // take it negative without firing again.
                if (--collageView.state == 0) {
                    S3.a_2 loadedCallback = collageView.loadedAction;
                    if (loadedCallback != null) {
                        loadedCallback.call_2();
                    }
                }
                return;
            }
        }
    }

    /**
     * Kind 6 forwards the menu to the ActionMenuView's R dispatcher; any other kind treats target
     * as a Toolbar.
     */
    @Override // j.k_2
    public void a(j.m_2 menu) {
        int i = this.kind;
        if (i == 6) {
            ActionDispatcher menuCallback = ((ActionMenuView) this.target).R;
            if (menuCallback != null) {
                menuCallback.a(menu);
                return;
            }
            return;
        }
        Toolbar toolbar = (Toolbar) this.target;
        k.j_2 presenter = toolbar.x.Q;
        // Providers are notified only when there is no presenter or its f() returns false; the
        // copy-on-write list keeps the loop working even if providers change the list meanwhile.
        if (presenter == null || !presenter.f()) {
            for (androidx.fragment.app.w_2 provider : (CopyOnWriteArrayList<androidx.fragment.app.w_2>) toolbar.g0.z) {
                provider.a.t();
            }
        }
    }

    /**
     * Item clicks. For kind 6 it returns true as soon as one provider's a.p() returns true,
     * skipping the rest, and false when there is no listener or none returns true. Any other kind
     * always returns false.
     */
    @Override // j.k_2
    public boolean d(j.m_2 menu, MenuItem menuItem) {
        int i = this.kind;
        if (i == 6) {
            k.m_2 itemClickListener = ((ActionMenuView) this.target).W;
            if (itemClickListener != null) {
                // The listener is taken to be a j.e_2 whose y field holds the Toolbar.
                Toolbar toolbar = (Toolbar) ((j.e_2) itemClickListener).y;
                Iterator it = ((CopyOnWriteArrayList) toolbar.g0.z).iterator();
                do {
                    if (!it.hasNext()) {
                        return false;
                    }
                } while (!((androidx.fragment.app.w_2) it.next()).a.p());
                return true;
            }
            return false;
        }
        ((Toolbar) this.target).getClass();
        return false;
    }

    @Override // n0.f0_2
    public View e(int i) {
        return ((n0.G_2) this.target).u(i);
    }

    @Override // n0.f0_2
    public int f() {
        return ((n0.G_2) this.target).E();
    }

    /**
     * Passes every event unchanged to the target's d, whatever the kind.
     */
    @Override // com.google.android.gms.internal.ads.G3
    public void g(H3_2 event) {
        ((Xd) this.target).d(event);
    }

    /**
     * Mirror of c for the right edge: right plus inset b.right plus the right margin, e.g. right
     * 300, inset 4 and margin 8 give 312.
     */
    @Override // n0.f0_2
    public int h(View view) {
        n0.H_2 layoutParams = (n0.H_2) view.getLayoutParams();
        n0.G_2 layoutManager = (n0.G_2) this.target;
        layoutManager.getClass();
        return view.getRight() + ((n0.H_2) view.getLayoutParams()).b.right + layoutParams.rightMargin;
    }

    /**
     * If a previous position exists and differs from the new one, g is asked to animate between
     * them. Otherwise the view is made fully transparent and queued on the animator's i list,
     * which always counts as animated. S runs on the RecyclerView only when something was
     * animated.
     */
    public void i(W_2 holder, J.o_2 preInfo, J.o_2 postInfo) {
        boolean animated;
        RecyclerView recyclerView = (RecyclerView) this.target;
        recyclerView.getClass();
        holder.o(false);
        n0.h animator = (n0.h) recyclerView.h0;
        // postInfo is read here only when preInfo is non-null, and must not be null in that case.
        if (preInfo != null && (preInfo.a != postInfo.a || preInfo.b != postInfo.b)) {
            animated = animator.g(holder, preInfo.a, preInfo.b, postInfo.a, postInfo.b);
        } else {
            animator.l(holder);
            View view = holder.a;
            view.setAlpha(0.0f);
            animator.i.add(holder);
            animated = true;
        }
        if (animated) {
            recyclerView.S();
        }
    }

    /**
     * preInfo is always dereferenced, so it must be non-null; a null postInfo falls back to the
     * view's current left and top. As in i, S runs only when something was animated.
     */
    public void j(W_2 holder, J.o_2 preInfo, J.o_2 postInfo) {
        boolean animated;
        RecyclerView recyclerView = (RecyclerView) this.target;
        recyclerView.y.j(holder);
        recyclerView.f(holder);
        holder.o(false);
        n0.h animator = (n0.h) recyclerView.h0;
        animator.getClass();
        int oldLeft = preInfo.a;
        int oldTop = preInfo.b;
        View view = holder.a;
        int left = postInfo == null ? view.getLeft() : postInfo.a;
        int top = postInfo == null ? view.getTop() : postInfo.b;
        // When holder.i() is true or the position is unchanged, the holder goes on the animator's
        // h list instead of moving. For example, old 10,20 and new 30,20 take the else branch.
        if (holder.i() || (oldLeft == left && oldTop == top)) {
            animator.l(holder);
            animator.h.add(holder);
            animated = true;
        } else {
            // The view is laid out at its target position with its size kept, and then g animates
            // from the old coordinates.
            view.layout(left, top, view.getWidth() + left, view.getHeight() + top);
            animated = animator.g(holder, oldLeft, oldTop, left, top);
        }
        if (animated) {
            recyclerView.S();
        }
    }
}
