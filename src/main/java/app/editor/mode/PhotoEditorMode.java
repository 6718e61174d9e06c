/*
 * Drives four photo-editor variants from one controller: an integer type picked at construction
 * decides how each callback from BaseEditorController behaves, and any variant a callback does not
 * handle falls through to the base class or does nothing. The controller works on three pieces of
 * shared state: the host PhotoActivity's views and editState, the delegate layer passed to the
 * base class, and a second effectLayer shown in its own effectView. onStart must run first,
 * because it builds effectView, binds the tool actions and attaches the delegate to the main photo
 * view, and later callbacks only null-check effectView. For types 1 and 2, editState.stage is the
 * main state: onSave and onReset move it between GLOW_2_1 and GLOW_2_2 or set PANEL, and
 * isLoading, isReady, onTextEdit and onRecycle read it to pick what to show. onShow and
 * resetEffect copy the delegate's transform into effectLayer so the two views stay aligned.
 */
package app.editor.mode;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.internal.measurement.K1_2;

import app.photo.action2.EditActionDispatcher;
import app.photo.action2.CloseAction;
import app.photo.action2.EditValueDispatcher;
import app.photo.action2.PhotoControls;
import app.adjust.AdjustPanelView;
import app.adjust.BrushPanel;
import app.adjust.ColorPickerView;
import app.adjust.CropPanelView;
import app.adjust.LayerPanelView;
import app.adjust.SlidingPanelView;
import app.adjust.ThresholdPickView;
import app.collage.layout.PhotoEditCallback;
import capture.CaptureTask;
import checks.Preconditions;
import collections.ArrayUtils;
import collections.ListUtils;
import dan.prod.image.activity.PhotoActivity;
import dan.prod.image.ui.view.ContainView;
import dan.prod.image.ui.view.PhotoView;
import app.dispatch2.ActionDispatcher;
import editor.base.BaseEditorController;
import app.editor.PixelFloodTask;
import app.ui.Card;
import app.ui.LayerHolder;
import app.animation.BitmapUtils;
import app.image.layers.MaskedBitmapLayer;
import app.image.layers.BlurLayer;
import app.image.layers.ImageLayer;
import app.image.layers.MaskLayer2;
import app.imageedit.model.AdjustValues;
import app.imageedit.model.BlendOption;
import app.imageedit.model.EditState;
import app.imageedit.model.ImageTransform;
import app.imageedit.model.ScaleOffset;
import crash.ErrorListener;
import selection.BitmapSource;
import selection.CropType;
import selection.EditMode;
import selection.ToolMode;
import executor.TaskExecutor;
import app.photo.action.ToolBinder;
import app.collect.util.CrashReporter;
import app.collect.util.ViewUtils;

import java.util.ArrayList;

/**
 * Every override switches on type, so adding a variant means checking each method for a case that
 * casts the delegate to the right layer class.
 */
public final class PhotoEditorMode extends BaseEditorController {

    /**
     * Built by createEffectView in onStart; it stays null until then, and each use null-checks it,
     * except getPhotoView, which falls back to the main photo view.
     */
    public PhotoView effectView;
    // Selects which editor variant this controller drives; every callback branches on it.
    public final int type;
    /**
     * Second layer drawn in effectView; the int constructor creates it, and onShow and resetEffect
     * keep its transform equal to the delegate's.
     */
    public ImageLayer effectLayer;

    /**
     * Type 1 takes its layer from the caller, and its branches cast that layer to MaskedBitmapLayer.
     */
    public PhotoEditorMode(PhotoActivity activity, ImageLayer layer) {
        super(activity, layer);
        this.type = 1;
    }

    public PhotoEditorMode(PhotoActivity activity, int i) {
        // The delegate has to be chosen inside the super call, because Java requires that call
        // first; i == 2 gives a MaskLayer2, i == 3 a plain ImageLayer, and any other value a
        // BlurLayer, so the parameter check on activity can only follow it.
        super(activity, i == 2 ? new MaskLayer2() : i == 3 ? new ImageLayer() : new BlurLayer());
        Preconditions.checkParameter(activity, "act");
        this.type = i;
        this.effectLayer = new ImageLayer();
    }

    @Override
    public void onLayout() {
        switch (this.type) {
            // Type 0 drops the blur layer's secondary transform, source and blurred bitmaps, then
            // invalidates its view so the next draw shows none of them; the effect layer's bitmaps
            // are cleared as well.
            case 0:
                BlurLayer b1 = (BlurLayer) this.delegate;
                b1.transform2 = null;
                b1.sourceBitmap = null;
                b1.blurredBitmap = null;
                View c1 = b1.view;
                if (c1 != null) {
                    c1.invalidate();
                }
                effectLayer.setBitmaps(null, null);
                return;
            default:
                return;
        }
    }

    @Override
    public void onNext() {
        switch (this.type) {
            // Type 1 syncs the threshold picker with its list: the delete button is enabled at
            // full alpha only while items exist, and the last item, or 0 on an empty list, is sent
            // to the dispatcher. For items [10, 40] it dispatches 40 with the button enabled; for
            // [] it dispatches 0 with the button disabled at alpha 0.4.
            case 1:
                ThresholdPickView view = ((PhotoActivity) PhotoEditorMode.this.host).thresholdPickView;
                if (view != null) {
                    ActionDispatcher dispatcher = new ActionDispatcher(4, this);
                    ArrayList items = view.items;
                    // lastItem is read before the emptiness check, and the null result it gives on
                    // an empty list is handled by the fallback to 0 below.
                    Integer n = (Integer) ListUtils.lastItem(items);
                    boolean empty = items.isEmpty();
                    View view1 = view.deleteButton;
                    Preconditions.checkParameter(view1, "view");
                    view1.setEnabled(!empty);
                    view1.setAlpha(!empty ? 1.0f : 0.4f);
                    dispatcher.onValueChanged(n != null ? n : 0);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onRefresh() {
        switch (this.type) {
            // Type 0 moves the main photo view to the EXTRA crop type before it shows the text
            // adjust panel.
            case 0:
                PhotoActivity a = (PhotoActivity) PhotoEditorMode.this.host;

                a.getImgPhoto().setCropType(CropType.EXTRA);

                SlidingPanelView f1 = a.textAdjustPanel;
                if (f1 != null) {
                    f1.show();
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onHolderBound(LayerHolder holder) {
        switch (this.type) {
            // Type 2 gives the main photo view the EXTRA crop type when the bound holder's item is
            // the delegate itself, and MAIN for any other item.
            case 2:
                Preconditions.checkParameter(holder, "holder");

                ((PhotoActivity) PhotoEditorMode.this.host).getImgPhoto().setCropType(!Preconditions.areEqual(holder.item, (ImageLayer) PhotoEditorMode.this.delegate) ? CropType.MAIN : CropType.EXTRA);
                return;
            default:
                super.onHolderBound(holder);
                return;
        }
    }

    @Override
    public void onUndo() {
        switch (this.type) {
            // Type 3 swaps crop types: the effect view gets MAIN and the main photo view NONE;
            // onFinish does the reverse.
            case 3:
                PhotoActivity a = (PhotoActivity) PhotoEditorMode.this.host;

                SlidingPanelView panel = a.effectPanel;
                if (panel != null) {
                    panel.show();
                }
                PhotoView e11 = PhotoEditorMode.this.effectView;
                if (e11 != null) {
                    e11.setCropType(CropType.MAIN);
                }
                a.getImgPhoto().setCropType(CropType.NONE);
                return;
            default:
                return;
        }
    }

    @Override
    public void onTextEdit() {
        switch (this.type) {
            case 1:
                PhotoActivity a = (PhotoActivity) PhotoEditorMode.this.host;

                // In stage GLOW_2_1 the text-edit action switches to the COLOR tool and opens the
                // threshold picker; in any other stage it only opens the colour panel.
                if (a.editState.stage == EditMode.GLOW_2_1) {
                    a.applyEraseType(ToolMode.COLOR, true);
                    SlidingPanelView panel = a.thresholdPickView;
                    if (panel != null) {
                        panel.show();
                    }
                } else {
                    SlidingPanelView picker = a.colorPanel;
                    if (picker != null) {
                        picker.show();
                    }
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onSeekChanged(int i) {
        switch (this.type) {
            case 0:
                ((BlurLayer) PhotoEditorMode.this.delegate).setAlpha2(i);
                return;
            default:
                return;
        }
    }

    @Override
    public void onBack() {
        switch (this.type) {
            // Types 0 and 1 do the same thing here, opening the brush panel.
            case 0:
                SlidingPanelView brush = ((PhotoActivity) PhotoEditorMode.this.host).brushPanel;
                if (brush != null) {
                    brush.show();
                }
                return;
            case 1:
                SlidingPanelView brush2 = ((PhotoActivity) PhotoEditorMode.this.host).brushPanel;
                if (brush2 != null) {
                    brush2.show();
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onResume() {
        switch (this.type) {
            case 1:
                ((PhotoActivity) PhotoEditorMode.this.host).applyEraseType(ToolMode.ERASE, true);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onRecycle() {
        switch (this.type) {
            // Visibility 0 is View.VISIBLE; type 0 shows the secondary controls plus the save,
            // tint and blacks views whenever they exist.
            case 0: {
                PhotoActivity a = (PhotoActivity) PhotoEditorMode.this.host;

                a.getExtraMenu().showSecondaryControls(true, false, true);
                View j1 = a.getExtraMenu().saveButton;
                if (j1 != null) {
                    j1.setVisibility(0);
                }
                View x = a.getExtraMenu().tintView;
                if (x != null) {
                    x.setVisibility(0);
                }
                View blacks = a.getExtraMenu().blacksView;
                if (blacks != null) {
                    blacks.setVisibility(0);
                }
                return;
            }
            case 1: {
                PhotoActivity a = (PhotoActivity) PhotoEditorMode.this.host;

                // The branches below depend on the enum's declaration order through ordinal(), so
                // reordering or inserting EditMode constants changes which controls appear.
                switch (a.editState.stage.ordinal()) {
                    case 14:
                        a.getExtraMenu().showSecondaryControls(true, true, true);
                        View n1 = a.getExtraMenu().iconLabel;
                        if (n1 != null) {
                            n1.setVisibility(0);
                        }
                        View cancel = a.getExtraMenu().cancelButton;
                        if (cancel != null) {
                            cancel.setVisibility(0);
                        }
                        PhotoControls controls = a.getExtraMenu();
                        String string = a.getString(2131951706);
                        // The cancel label comes from a string resource and is written after the
                        // button is made visible.
                        controls.cancelButton.setText(string);
                        return;
                    case 15:
                        View saveAs = a.imgSaveAs;
                        if (saveAs == null) {
                            // throwUninitialized is expected to throw; if it returns, throw null
                            // raises a NullPointerException, so the code never goes on with a null
                            // imgSaveAs.
                            Preconditions.throwUninitialized("imgSaveAs");
                            throw null;
                        }
                        saveAs.setVisibility(0);
                        View j12 = a.getExtraMenu().saveButton;
                        if (j12 != null) {
                            j12.setVisibility(0);
                        }
                        View x2 = a.getExtraMenu().cancelButton;
                        if (x2 != null) {
                            x2.setVisibility(0);
                        }
                        View x3 = a.getExtraMenu().tintView;
                        if (x3 != null) {
                            x3.setVisibility(0);
                        }
                        PhotoControls controls2 = a.getExtraMenu();
                        String string2 = a.getString(2131951819);
                        controls2.cancelButton.setText(string2);
                        return;
                    default:
                        return;
                }
            }
            case 2: {
                PhotoActivity a = (PhotoActivity) PhotoEditorMode.this.host;

                switch (a.editState.stage.ordinal()) {
                    // Type 2 also compares stage ordinals; the first branch shows the contain view
                    // and the zoom-out button, and the second shows the zoom-in button and the
                    // tint view, with both showing the save button.
                    case 2:
                        a.getContainView().setVisibility(0);
                        View j13 = a.getExtraMenu().saveButton;
                        if (j13 != null) {
                            j13.setVisibility(0);
                        }
                        View o2 = a.getExtraMenu().zoomOutButton;
                        if (o2 != null) {
                            o2.setVisibility(0);
                            return;
                        }
                        return;
                    case 3:
                        View j14 = a.getExtraMenu().saveButton;
                        if (j14 != null) {
                            j14.setVisibility(0);
                        }
                        View m = a.getExtraMenu().zoomInButton;
                        if (m != null) {
                            m.setVisibility(0);
                        }
                        View x4 = a.getExtraMenu().tintView;
                        if (x4 != null) {
                            x4.setVisibility(0);
                            return;
                        }
                        return;
                    default:
                        return;
                }
            }
            default: {
                // Type 3, and any other type not matched above, only shows the line button.
                View f1 = ((PhotoActivity) PhotoEditorMode.this.host).getExtraMenu().lineButton;
                if (f1 != null) {
                    f1.setVisibility(0);
                    return;
                }
                return;
            }
        }
    }

    @Override
    public boolean isLoading() {
        switch (this.type) {
            case 1:
                // For type 1 the two flags are not opposites: both are true in every stage other
                // than GLOW_2_1 and GLOW_2_2. In GLOW_2_1 this returns true and isReady false; in
                // GLOW_2_2 this returns false and isReady true.
                return ((PhotoActivity) this.host).editState.stage != EditMode.GLOW_2_2;
            case 2:
                // Type 2 counts as loading only while the stage is exactly PANEL.
                return ((PhotoActivity) PhotoEditorMode.this.host).editState.stage == EditMode.PANEL;
            default:
                return super.isLoading();
        }
    }

    @Override
    public boolean isReady() {
        switch (this.type) {
            case 1:
                return ((PhotoActivity) this.host).editState.stage != EditMode.GLOW_2_1;
            case 2:
                // Type 2 is ready only in stage PANEL_2.
                return ((PhotoActivity) PhotoEditorMode.this.host).editState.stage == EditMode.PANEL_2;
            default:
                return super.isReady();
        }
    }

    @Override
    public Matrix getMatrix() {
        switch (this.type) {
            case 0:
                // Type 0 returns the blur layer's secondary transform matrix, which is null once
                // onLayout has cleared transform2.
                ImageTransform transform = ((BlurLayer) PhotoEditorMode.this.delegate).transform2;
                if (transform != null) {
                    return transform.matrix;
                }
                return null;
            default:
                return super.getMatrix();
        }
    }

    @Override
    public PhotoView getPhotoView() {
        switch (this.type) {
            case 0:
                // Type 0 prefers its own effect view and falls back to the main photo view before
                // onStart has created it.
                PhotoView view = this.effectView;
                if (view == null) {
                    return ((PhotoActivity) this.host).getImgPhoto();
                }
                return view;
            default:
                return super.getPhotoView();
        }
    }

    @Override
    public void onSave() {
        switch (this.type) {
            case 1:
                // Type 1 commits the edit: the effect layer's current bitmap is read first,
                // because effectLayer.setBitmaps(null, null) below would otherwise discard it
                // before it reaches the delegate.
                ImageLayer d1 = this.effectLayer;
                Bitmap current = d1.getBitmap(BitmapSource.CURRENT);

                PhotoActivity activity = (PhotoActivity) this.host;
                activity.applyEraseType(ToolMode.ERASE, true);

                PhotoView view22 = this.effectView;
                if (view22 != null) {
                    // Visibility 8 is View.GONE, so the effect view leaves the layout until
                    // onReset shows it again.
                    view22.setVisibility(8);
                }
                activity.getImgPhoto().setCropType(CropType.NONE);
                ((MaskedBitmapLayer) this.delegate).setBitmap(current);
                this.effectLayer.setBitmaps(null, null);
                AdjustPanelView panel = activity.adjustPanel;

                if (panel != null) {
                    panel.reset();
                }
                ColorPickerView cp = activity.colorPanel;
                if (cp != null) {
                    cp.resetBars();
                }
                // getClass() is the null check on the state holder; setting the stage back to
                // GLOW_2_1 makes isReady false and isLoading true for type 1.
                final EditState stateHolder = activity.editState;
                final EditMode targetMode = EditMode.GLOW_2_1;
                stateHolder.getClass();
                stateHolder.stage = targetMode;

                // Menus are refreshed last so they read the stage that was just set.
                activity.updateMenus();
                return;
            case 2:
                // Type 2 returns to stage PANEL before it resyncs the layer panel, so the panel
                // reads the new stage.
                PhotoActivity a = (PhotoActivity) this.host;

                EditMode mode = EditMode.PANEL;
                EditState state = a.editState;
                state.getClass();
                state.stage = mode;

                LayerPanelView v1 = a.layerPanelView;
                if (v1 != null) {
                    v1.syncSelection();
                }

                final CropType targetCropType = CropType.MAIN;
                final ImageLayer layer = this.effectLayer;

                a.getImgPhoto().setCropType(targetCropType);
                a.getContainView().setPanelsSelected(true, false);
                a.getImgPhoto().setVisibility(0);
                PhotoView view4 = this.effectView;
                if (view4 != null) {
                    view4.setVisibility(8);
                }
                // Clearing the effect layer's filter and the mask layer's placement, content and
                // mask resets both layers; invalidate then redraws the mask layer's view without
                // them.
                layer.applyFilter(null, null);
                MaskLayer2 b2 = (MaskLayer2) this.delegate;
                b2.placement = null;
                b2.content = null;
                b2.mask = null;
                View c2 = b2.view;
                if (c2 != null) {
                    c2.invalidate();
                }

                a.updateMenus();
                return;
            default:
                return;
        }
    }

    @Override
    public void onFinish() {
        switch (this.type) {
            case 3:
                PhotoView e15 = this.effectView;
                if (e15 != null) {
                    e15.setCropType(CropType.NONE);
                }
                ((PhotoActivity) PhotoEditorMode.this.host).getImgPhoto().setCropType(CropType.MAIN);
                return;
            default:
                return;
        }
    }

    @Override
    public void resetEffect() {
        switch (this.type) {
            case 0:
                // Type 0 undoes the primary transform's scale and offset on transform2: it
                // post-scales by 1/scale and then post-translates by -offset/scale. For scale 2
                // and offset (100, 40) that scales by 0.5 and moves by (-50, -20). When transform
                // is null, the matrix is left alone and only updateTransform runs.
                ImageLayer b1 = (ImageLayer) this.delegate;

                ImageTransform transform2 = ((BlurLayer) b1).transform2;

                ImageTransform transform = ((BlurLayer) b1).transform;
                if (transform != null) {
                    // Undo the layer's scale and offset on the secondary transform.
                    ScaleOffset values = transform.getTransformValues();
                    float f12 = 1;
                    float f13 = values.scale;
                    float scale = f12 / f13;
                    float f14 = -1;
                    float f15 = f14 * scale;
                    float f16 = values.offsetX * f15;
                    float f17 = values.offsetY * f15;

                    Matrix matrix;
                    if (transform2 != null && (matrix = transform2.matrix) != null) {
                        matrix.postScale(f12 / f13, f12 / f13);
                    }

                    // postTranslate runs after postScale, so the translation is applied in the
                    // already-scaled space; swapping the two calls would change the amount moved.
                    if (transform2 != null && (matrix = transform2.matrix) != null) {
                        matrix.postTranslate(f16, f17);
                    }
                }

                ((BlurLayer) b1).updateTransform();

                // After updateTransform, the effect layer takes the blur layer's primary transform
                // so both views line up.
                this.effectLayer.setTransform(((BlurLayer) b1).transform);
                return;
            case 1:
                // Types 1 and 2 let the base class reset first and then copy the delegate's
                // resulting transform into the effect layer.
                super.resetEffect();
                this.effectLayer.setTransform(((MaskedBitmapLayer) PhotoEditorMode.this.delegate).transform);
                return;
            case 2:
                super.resetEffect();
                this.effectLayer.setTransform(((MaskLayer2) PhotoEditorMode.this.delegate).transform);
                return;
            default:
                super.resetEffect();
                return;
        }
    }

    @Override
    public void enterRestoreMode() {
        switch (this.type) {
            case 0:
                ((PhotoActivity) this.host).applyEraseType(ToolMode.FLOW_OUT, true);
                return;
            default:
                super.enterRestoreMode();
                return;
        }
    }

    @Override
    public void onColorChanged(r4.h rgb, r4.h hsl) {
        switch (this.type) {
            // Type 1 builds one colour matrix from hsl: x is the rotation angle in degrees, y the
            // saturation factor and z the lightness factor; rgb is only null-checked.
            case 1:
                Preconditions.checkParameter(rgb, "rgb");
                Preconditions.checkParameter(hsl, "hsl");
                ImageLayer d1 = this.effectLayer;

                ImageTransform current = d1.transform;

                Paint a = current.paint;
                ColorMatrix componentA = new ColorMatrix();

                float h = (Float) hsl.x;
                float s = (Float) hsl.y;
                float l = (Float) hsl.z;

                boolean rotate = false;
                boolean saturation = false;
                boolean lightness = false;

                // Neutral values (0, 1, 1) skip every step, and the paint then gets a null filter,
                // which removes any earlier tint.
                if (h != 0 || s != 1 || l != 1) {
                    if (h != 0) {
                        ColorMatrix componentB = new ColorMatrix();
                        // Rotating by the same angle about axes 0, 1 and 2 (red, green and blue in
                        // Android's ColorMatrix) turns the hue.
                        componentB.setRotate(0, h);
                        ColorMatrix axis = new ColorMatrix();
                        axis.setRotate(1, h);
                        componentB.postConcat(axis);
                        axis.setRotate(2, h);
                        componentB.postConcat(axis);
                        rotate = true;
                        componentA.postConcat(componentB);
                    }
                    // postConcat applies each new matrix after the ones before it, so the hue
                    // rotation happens first, then saturation, then the lightness shift.
                    if (s != 1) {
                        ColorMatrix componentB2 = new ColorMatrix();
                        componentB2.setSaturation(s);
                        saturation = true;
                        componentA.postConcat(componentB2);
                    }
                    if (l != 1) {
                        ColorMatrix componentB3 = new ColorMatrix();
                        // Shift the red, green and blue channels by the lightness offset.
                        float offset = (l - 1) * 255;
                        float[] array = componentB3.getArray();
                        // Indices 4, 9 and 14 are the translation column of the red, green and
                        // blue rows in the 4x5 matrix. For l = 1.2 the offset is 0.2 * 255 = 51,
                        // and for l = 0.8 it is -51.
                        array[4] = offset;
                        array[9] = offset;
                        array[14] = offset;
                        lightness = true;
                        componentA.postConcat(componentB3);
                    }
                }

                // With a null paint no filter is set, but the view is still invalidated.
                if (a != null) {
                    a.setColorFilter(rotate || saturation || lightness ? new ColorMatrixColorFilter(componentA) : (ColorFilter) null);
                }

                d1.invalidateView();
                return;
            default:
                super.onColorChanged(rgb, hsl);
                return;
        }
    }

    @Override
    public final void onStart() {
        // The effect layer is read once here; every branch builds its effect view around it.
        final ImageLayer d1 = this.effectLayer;

        Bitmap overlay = null;
        switch (this.type) {
            case 0: {
                // Type 0 shows the F layer view and builds the effect view on it, binds the adjust
                // action and tool, and attaches and enables the blur delegate on the main photo
                // with the ERASE tool selected.
                PhotoActivity activity = (PhotoActivity) this.host;

                View view = activity.getFLayerView();
                view.setVisibility(0);
                this.effectView = createEffectView(activity.getFLayerView(), d1, true);
                activity.getEdit().bindAdjustAction();
                activity.getEdit().bindAdjustTool();
                activity.getImgPhoto().attachLayer((ImageLayer) this.delegate, null);
                ((BlurLayer) this.delegate).setEnabled(Boolean.TRUE);
                activity.applyEraseType(ToolMode.ERASE, true);

                // The brush size bar is shown only when both the brush panel and its bar exist.
                BrushPanel panel = activity.brushPanel;
                if (panel != null) {
                    View view2 = panel.sizeBar;
                    if (view2 != null) {
                        view2.setVisibility(0);
                    }
                }
                return;
            }
            case 1: {
                PhotoActivity activity2 = (PhotoActivity) this.host;

                // Type 1 binds the HSL and adjust actions before it wires the threshold picker.
                activity2.getEdit().bindHslAction();
                activity2.getEdit().bindAdjustAction();

                ToolBinder controller = activity2.getEdit();
                PhotoActivity controllerActivity = (PhotoActivity) controller.target;
                // The threshold picker is created and added as an overlay only the first time;
                // later starts reuse it and only rebind its pick, delete and close actions.
                if (controllerActivity.thresholdPickView == null) {
                    ThresholdPickView panel = new ThresholdPickView(controllerActivity);
                    controllerActivity.thresholdPickView = panel;
                    controllerActivity.addOverlayLayout(panel, controller.arg);
                }
                ThresholdPickView view6 = controllerActivity.thresholdPickView;
                if (view6 != null) {
                    view6.setPickAction(new app.photo.action2.PhotoEditCallback(controller, 14));
                }
                ThresholdPickView view7 = controllerActivity.thresholdPickView;
                if (view7 != null) {
                    view7.setDeleteAction(new CloseAction(controller, 14));
                }
                SlidingPanelView closable = controllerActivity.thresholdPickView;
                if (closable != null) {
                    closable.setCloseAction(new EditActionDispatcher(controller, 15));
                }
                this.effectView = createEffectView(activity2.getFLayerView(), d1, true);
                activity2.getFLayerView().setVisibility(0);
                ColorPickerView colorPicker = activity2.colorPanel;

                if (colorPicker != null) {
                    ViewUtils.setVisibleOrGone(colorPicker.header, false);
                    // For type 1 the colour picker shows no header and enables its brightness,
                    // hue and alpha bars.
                    ViewUtils.setEnabledWithAlpha(colorPicker.brightnessBar, true);
                    ViewUtils.setEnabledWithAlpha(colorPicker.hueBar, true);
                    ViewUtils.setEnabledWithAlpha(colorPicker.alphaBar, true);
                }
                // The delegate is attached, cut type EXTRA is set and the ERASE tool is selected
                // before the delegate's bitmap is replaced below.
                activity2.getImgPhoto().attachLayer((ImageLayer) this.delegate, null);
                activity2.getImgPhoto().setCutType(BitmapSource.EXTRA);
                activity2.applyEraseType(ToolMode.ERASE, true);
                EditMode state = EditMode.GLOW_2_1;
                // Only pendingStatus is set here; stage itself changes later in onSave and
                // onReset.
                activity2.editState.pendingStatus = state;
                MaskedBitmapLayer bmL = (MaskedBitmapLayer) this.delegate;
                // The delegate's bitmap is replaced by a new blank ARGB_8888 bitmap of the
                // origin's size, or by null when there is no origin bitmap.
                Bitmap targetBitmap = bmL.getBitmap(BitmapSource.ORIGIN);

                Bitmap res = null;
                if (targetBitmap != null) {
                    res = Bitmap.createBitmap(targetBitmap.getWidth(), targetBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                    Preconditions.checkResult((Object) res, "createBitmap(...)");
                }
                bmL.setBitmap(res);
                return;
            }
            case 2: {
                // Type 2 shows the B layer view and lists the effect layer first and the delegate
                // second in the layer panel.
                PhotoActivity activity3 = (PhotoActivity) this.host;

                activity3.getBLayerView().setVisibility(0);
                activity3.getEdit().bindSelectAction();
                activity3.getEdit().bindAdjustAction();

                LayerPanelView layerPanel = activity3.layerPanelView;
                if (layerPanel != null) {
                    LayerPanelView.buildLayerViewsDefault(layerPanel, ArrayUtils.asList(new ImageLayer[]{this.effectLayer, (ImageLayer) this.delegate}), 1, 4);
                }

                ToolBinder controller2 = activity3.getEdit();
                PhotoActivity controllerActivity2 = (PhotoActivity) controller2.target;
                // The crop panel is also created only once, and its width, height, border and
                // rotate actions are rebound on each start.
                if (controllerActivity2.cropPanel == null) {
                    CropPanelView cropPanel = new CropPanelView(controllerActivity2);
                    controllerActivity2.cropPanel = cropPanel;
                    controllerActivity2.addOverlayLayout(cropPanel, controller2.arg);
                }
                CropPanelView cp2 = controllerActivity2.cropPanel;
                if (cp2 != null) {
                    cp2.setWidthAction(new app.photo.action2.PhotoEditCallback(controller2, 15));
                }
                CropPanelView cp3 = controllerActivity2.cropPanel;
                if (cp3 != null) {
                    cp3.setHeightAction(new CloseAction(controller2, 15));
                }
                CropPanelView cp4 = controllerActivity2.cropPanel;
                if (cp4 != null) {
                    cp4.setBorderAction(new EditActionDispatcher(controller2, 16));
                }
                CropPanelView cp5 = controllerActivity2.cropPanel;
                if (cp5 != null) {
                    cp5.setRotateAction(new EditValueDispatcher(controller2, 16));
                }

                // Crop type MAIN is set and the delegate attached before the effect view for the
                // effect layer is built on the B layer view.
                activity3.getImgPhoto().setCropType(CropType.MAIN);
                activity3.getImgPhoto().attachLayer((ImageLayer) this.delegate, null);

                this.effectView = createEffectView(activity3.getBLayerView(), this.effectLayer, true);
                return;
            }
            default: {
                PhotoActivity a = (PhotoActivity) this.host;

                a.getImgPhoto().attachLayer((ImageLayer) this.delegate, null);
                Bitmap currentBitmap2 = ((ImageLayer) this.delegate).getBitmap(BitmapSource.CURRENT);

                Resources resources2 = a.getResources();
                Preconditions.checkResult((Object) resources2, "getResources(...)");
                // The margin is 12 density-independent pixels, truncated to whole pixels: at
                // density 2.0 that is 24, so a 1000x800 bitmap is scaled to 952x752 and drawn at
                // (24, 24) on a new 1000x800 bitmap, leaving a 24-pixel border on each side.
                int i1 = (int) (12 * resources2.getDisplayMetrics().density);

                try {
                    if (currentBitmap2 != null) {
                        Paint paint = new Paint();
                        Matrix matrix = new Matrix();

                        int canvas = currentBitmap2.getWidth();
                        int cs = currentBitmap2.getHeight() - (i1 * 2);

                        overlay = Bitmap.createBitmap(currentBitmap2.getWidth(), currentBitmap2.getHeight(), Bitmap.Config.ARGB_8888);
                        Preconditions.checkResult(overlay, "createBitmap(...)");

                        // Draw the current bitmap shrunk inside a margin of i1 pixels.
                        Canvas canvas2 = new Canvas(overlay);
                        // A bitmap no larger than twice the margin gives a target size of zero or
                        // less, which createScaledBitmap rejects, so the catch branch handles it.
                        Bitmap createScaledBitmap = Bitmap.createScaledBitmap(currentBitmap2, canvas - (i1 * 2), cs, true);
                        Preconditions.checkResult((Object) createScaledBitmap, "createScaledBitmap(...)");

                        matrix.setTranslate(i1, i1);
                        canvas2.drawBitmap(createScaledBitmap, matrix, paint);
                    }
                } catch (Throwable e) {
                    ErrorListener listener = CrashReporter.errorListener;
                    if (listener != null) {
                        listener.onError(e);
                    }
                    // When the current bitmap is null, no drawing happens and overlay stays null
                    // for the steps below.
                    overlay = currentBitmap2;
                }

                a.getBLayerView().setVisibility(0);
                // The masked copy is computed from overlay before the delegate takes overlay as
                // its current bitmap.
                Bitmap current2 = BitmapUtils.applyAlphaMask(overlay, -16777216);

                this.effectView = createEffectView(a.getBLayerView(), this.effectLayer, true);
                ((ImageLayer) this.delegate).setCurrent(overlay);

                PhotoView v9 = this.effectView;
                if (v9 != null) {
                    // The effect view shows the effect layer together with the masked copy of the
                    // bordered bitmap.
                    v9.attachLayer(this.effectLayer, current2);
                }
                a.getImgPhoto().setCropType(CropType.MAIN);
                return;
            }
        }
    }

    @Override
    public void onUriSaved(Uri uri, PhotoEditCallback callback) {
        switch (this.type) {
            case 0:
                // Type 0 loads the saved image into its effect view; without an effect view, the
                // callback is never passed on.
                PhotoView view = this.effectView;
                if (view != null) {
                    view.loadImage(uri, new K1_2((Object) this, 18, (Object) callback));
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void setTextSize(int i) {
        switch (this.type) {
            // Types 0 and 1 use this value as the eraser size.
            case 0:
                ((PhotoActivity) this.host).setEraseSize(i);
                return;
            case 1:
                ((PhotoActivity) this.host).setEraseSize(i);
                return;
            default:
                return;
        }
    }

    @Override
    public void setEffectStrength(int i) {
        switch (this.type) {
            case 3:
                // Type 3 uses the strength as the effect layer's blur amount.
                this.effectLayer.blur(i);
                return;
            default:
                super.setEffectStrength(i);
                return;
        }
    }

    @Override
    public void applyAdjustment(AdjustValues values) {
        switch (this.type) {
            case 0:
                // Type 0 applies the values to both the base delegate and the effect layer; type 2
                // applies them only to the effect layer.
                super.applyAdjustment(values);
                this.effectLayer.applyFilter(null, values);
                return;
            case 2:
                this.effectLayer.applyFilter(null, values);
                return;
            default:
                super.applyAdjustment(values);
                return;
        }
    }

    @Override
    public void onAdjustmentPreview(AdjustValues values) {
        switch (this.type) {
            case 0:
                ((BlurLayer) PhotoEditorMode.this.delegate).applyFilter(values);
                return;
            default:
                return;
        }
    }

    @Override
    public void onAccept() {
        switch (this.type) {
            case 0:
                ((PhotoActivity) this.host).getImgPhoto().setCropType(CropType.NONE);
                return;
            default:
                return;
        }
    }

    @Override
    public void enterEraseMode() {
        switch (this.type) {
            case 0:
                PhotoActivity a = (PhotoActivity) this.host;

                a.applyEraseType(ToolMode.FLOW_IN, true);
                return;
            default:
                super.enterEraseMode();
                return;
        }
    }

    @Override
    public void onStateChanged(BlendOption blendOption) {
        switch (this.type) {
            case 0:
                ((BlurLayer) PhotoEditorMode.this.delegate).applyEffect(blendOption);
                return;
            default:
                return;
        }
    }

    @Override
    public void onInit() {
        switch (this.type) {
            case 1:
                PhotoControls controls = ((PhotoActivity) this.host).getExtraMenu();
                MaskedBitmapLayer b1 = (MaskedBitmapLayer) this.delegate;
                // Each call flips the clip path between a new empty Path and null, and the top
                // icon shows whether a clip is now active.
                b1.clipPath = b1.clipPath == null ? new Path() : null;
                View c1 = b1.view;
                if (c1 != null) {
                    c1.invalidate();
                }
                controls.setTopIcon(b1.clipPath != null);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onShow() {
        switch (this.type) {
            case 0:
                this.effectLayer.setTransform(((BlurLayer) this.delegate).transform);
                return;
            case 1:
                this.effectLayer.setTransform(((MaskedBitmapLayer) PhotoEditorMode.this.delegate).transform);
                return;
            case 2:
                this.effectLayer.setTransform(((MaskLayer2) PhotoEditorMode.this.delegate).transform);
                return;
            default:
                this.effectLayer.setTransform(((ImageLayer) PhotoEditorMode.this.delegate).transform);
                return;
        }
    }

    @Override
    public void onReset() {
        switch (this.type) {
            case 1: {
                // Type 1 reads the delegate's transform and its EXTRA bitmap first, because the
                // steps below clear the photo and set the delegate's bitmap to null.
                MaskedBitmapLayer b1 = (MaskedBitmapLayer) this.delegate;
                ImageTransform current = b1.transform;
                Bitmap bitmap = b1.getBitmap(BitmapSource.EXTRA);

                PhotoActivity a = (PhotoActivity) this.host;

                a.editState.clearSelection();
                a.getImgPhoto().clearAll();
                b1.setBitmap(null);

                // The saved bitmap becomes both bitmaps of the effect layer, which takes the
                // delegate's old transform.
                this.effectLayer.setBitmapsAndTransform(bitmap, bitmap, current);
                a.getImgPhoto().setCropType(CropType.MAIN);
                View effectView2 = this.effectView;
                if (effectView2 != null) {
                    effectView2.setVisibility(0);
                }
                a.applyEraseType(ToolMode.NONE, true);
                final EditState stateHolder = a.editState;
                final EditMode targetMode = EditMode.GLOW_2_2;
                stateHolder.getClass();
                // Stage GLOW_2_2 makes isLoading false and isReady true for type 1; onSave later
                // returns it to GLOW_2_1.
                stateHolder.stage = targetMode;

                a.updateMenus();
                return;
            }

            case 2: {
                PhotoActivity a = (PhotoActivity) this.host;

                // Type 2 needs at least one holder; with none it only shows an error string.
                if (a.getContainView().holders.size() > 0) {
                    a.setLoadingVisible(true);

                    ContainView layout = a.getContainView();
                    // The current holder is unhighlighted and dropped so no highlight appears in
                    // the captures.
                    Card h1 = layout.currentHolder;
                    if (h1 != null) {
                        h1.setHighlighted(false);
                    }
                    layout.currentHolder = null;
                    a.getContainView().setPanelsSelected(false, false);

                    // The three captures are taken in sequence with panel selection set to (false,
                    // false), (true, false) and (true, true) before each one, and the view is left
                    // in the last setting. The first capture goes to the task as its fourth
                    // argument, after the other two and this controller.
                    Bitmap bitmap4 = BitmapUtils.captureViewBitmap(a.getContainView());
                    a.getContainView().setPanelsSelected(true, false);

                    Bitmap captureViewBitmap = BitmapUtils.captureViewBitmap(a.getContainView());
                    a.getContainView().setPanelsSelected(true, true);

                    Bitmap captureViewBitmap2 = BitmapUtils.captureViewBitmap(a.getContainView());
                    TaskExecutor.executor.execute(new CaptureTask(captureViewBitmap, captureViewBitmap2, this, bitmap4, 4));
                } else {
                    String string4 = a.getString(2131952119);
                    Preconditions.checkResult(string4, "getString(...)");
                    a.showError(string4);
                }
                return;
            }

            default:
                return;
        }
    }

    @Override
    public void onAutoSaveChanged(boolean z) {
        switch (this.type) {
            case 1:
                PhotoActivity a = (PhotoActivity) this.host;
                a.setLoadingVisible(true);

                // The colour is sampled from the erase view before the threshold is read.
                int sampleColorAt = sampleColorAt(a.getEraseView());

                ThresholdPickView view26 = a.thresholdPickView;
                double threshold;
                if (view26 != null) {
                    int threshold2 = view26.getThreshold();
                    threshold = (double) (threshold2);
                } else {
                    threshold = 0;
                }
                // The threshold adds 32 to the picker's value: a picker at 20 gives 52.0, and no
                // picker gives 32.0.
                threshold += 32;

                PhotoView imgPhoto = a.getImgPhoto();
                double threshold2 = threshold;

                ToolBinder controller = new ToolBinder(this, sampleColorAt, 16);

                Bitmap resultBitmap = imgPhoto.getBitmap();
                if (resultBitmap != null) {
                    Bitmap originBitmap = imgPhoto.getOriginBitmap();
                    if (originBitmap != null) {
                        // A sampled colour of 0 skips the flood fill and reports false straight to
                        // the binder. Loading is shown above, and neither path runs when either
                        // photo bitmap is null; loading is then hidden again.
                        if (sampleColorAt == 0) {
                            controller.onLoaded(Boolean.FALSE);
                        } else {
                            // The worker receives the sampled colour, the origin and current
                            // bitmaps, the threshold, the photo view and the binder built above,
                            // and runs on the shared executor off the calling thread.
                            PixelFloodTask worker = new PixelFloodTask(sampleColorAt, originBitmap, resultBitmap, threshold2, imgPhoto, controller);
                            TaskExecutor.executor.execute(worker);
                        }
                    } else {
                        a.setLoadingVisible(false);
                    }
                } else {
                    a.setLoadingVisible(false);
                }
                return;

            default:
                return;
        }
    }

}
