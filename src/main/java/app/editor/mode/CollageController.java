/*
 * Drives a multi-stage shape-slicing workflow on a photo, in either collage mode or single-slice
 * mode, chosen once at construction. onStart builds the views and sets the first stage. onReset
 * moves to later stages and onSave returns to earlier ones; both switch on the ordinal of
 * editState.stage, and each stage change ends with updateMenus so the menus match the new stage.
 * The blur delegate, shapeEditor, matrixEditor, bitmapEditor and collageView share transform,
 * colour and stroke state, and the slider callbacks push each value into shapeEditor and
 * collageView together. Rendering the collage result runs on TaskExecutor and reports back through
 * an ActionDispatcher.
 */
package app.editor.mode;

import editor.PhotoPageView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import dan.prod.image.activity.PhotoActivity;
import dan.prod.image.ui.view.CollageView;
import dan.prod.image.ui.view.PhotoView;
import dan.prod.image.ui.view.ShapeView;

import editor.base.BaseEditorController;

import app.editor.BitmapOverlayView;
import app.editor.ShapeLayout;

import app.image.layers.AlphaLayer;
import app.image.layers.BlurLayer;
import app.image.layers.ImageLayer;
import app.image.layers.PathOverlay;

import app.icon.shape.BlobShape;
import app.icon.shape.PathShape;
import app.icon.shape.Shape;

import app.imageedit.model.AdjustValues;
import app.imageedit.model.ColorGroup;
import app.imageedit.model.EditState;
import app.imageedit.model.ImageTransform;
import app.imageedit.model.ScaleOffset;

import app.adjust.DualSeekPanel;
import app.adjust.ImageEditPanelView;
import app.adjust.LayerListView;
import app.adjust.LayerPanelView;
import app.adjust.SlidingPanelView;

import app.ui.LayerHolder;

import app.photo.action2.PhotoControls;
import app.photo.task.ImageTask;

import app.dispatch2.ActionDispatcher;

import executor.TaskExecutor;

import colors.ColorUtil;

import selection.BitmapSource;
import selection.CropType;
import selection.EditMode;
import selection.ToolMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Controller for shape-collage and shape-slicing modes.
 */
public final class CollageController extends BaseEditorController {

    /** Collage slice view stack. */
    public CollageView collageView;
    /** Path overlay drawn on the base layer view. */
    public final PathOverlay shapeEditor;
    /**
     * Receives a bitmap snapshot of collageView, together with collageView itself, when the final
     * slice stage is entered or detached.
     */
    public final ImageLayer bitmapEditor;
    /** Layer whose transform matrix is used in slice stages 4 and 5. */
    public final AlphaLayer matrixEditor;

    /** Crop overlay shown during slice stage 3. */
    public BitmapOverlayView cropper;

    /** Photo view on the foreground layer, used in slice stage 4. */
    public PhotoView subPhotoView;

    /** Photo view on the base layer. */
    public PhotoView mainPhotoView;

    /**
     * Fixed at construction. It decides the starting stage (C_POP_SLICE or POP_SLICE), whether
     * line mode is entered, and how onOpen, onDestroy and the first onSave case behave.
     */
    public final boolean collageMode;

    /**
     * The delegate handed to the base class is a new BlurLayer. Other methods cast delegate to
     * both BlurLayer and ImageLayer, so it has to stay a BlurLayer.
     */
    public CollageController(PhotoActivity act, boolean collageMode) {
        super(act, new BlurLayer());
        this.collageMode = collageMode;
        shapeEditor  = new PathOverlay(true);
        bitmapEditor = new ImageLayer();
        matrixEditor = new AlphaLayer();
    }

    /**
     * Setup order matters here: actions are bound, the delegate is attached to the main photo
     * view, and the effect and overlay views are created before collageView is built on the
     * foreground layer. The later branches and the crop action then have views to work on.
     */
    @Override
    public final void onStart() {
        PhotoActivity act = (PhotoActivity) host;
        act.getEdit().bindSelectAction();
        act.getEdit().bindSizeAction();
        act.getEdit().bindAdjustAction();
        act.getEdit().bindShapeAction(true);
        act.getEdit().bindAddAction();
        act.getEdit().bindPickAction();
        act.getEdit().bindImageEditAction();

        PhotoView view = act.getImgPhoto();
        view.attachLayer((ImageLayer) delegate, null);

        mainPhotoView = createEffectView(act.getBLayerView(), shapeEditor, false);
        subPhotoView = createEffectView(act.getFLayerView(), matrixEditor, false);
        cropper = BaseEditorController.createOverlayView(act.getFLayerView(), false);

        // Starting stroke width 4 and offset (2, 2). The first onSave case restores these same
        // values when it returns to the start.
        act.editState.angle = 4f;
        act.editState.lastPoint = new PointF(2f, 2f);
        DualSeekPanel dualSlider = act.dualSeekPanel;
        if (dualSlider != null && dualSlider.opacityBar != null) {
            dualSlider.opacityBar.setVisibility(0);
        }
        DualSeekPanel dualSlider1 = act.dualSeekPanel;
        if (dualSlider1 != null) dualSlider1.setRange(20, 0, 4);

        // The second argument is the inverse of collageMode, so slice mode gets the other collage
        // view variant.
        collageView = BaseEditorController.createCollageView(act.getFLayerView(), !collageMode);
        collageView.setHasSelection(true);

        // Collage mode starts in line mode with no shapes. Slice mode instead starts with one blob
        // clip of stroke width 4 whose clip is hidden.
        if (collageMode) {
            act.getEdit().bindShowAction();
            act.getMain().enterLineMode(true, false);
        } else {
            if (collageView != null) collageView.replaceClipView(new BlobShape(), null, 0f);
            if (collageView != null) collageView.setStrokeShape(4f);
            if (collageView != null) collageView.setClipVisible(false);
        }

        if (subPhotoView != null) {
            subPhotoView.setCropAction(new PhotoPageView(3, this));
        }

        // Both layer views are made visible (0 is View.VISIBLE) only after the stage is set, so
        // the first draw sees the starting stage.
        act.editState.stage = collageMode ? EditMode.C_POP_SLICE : EditMode.POP_SLICE;
        act.getBLayerView().setVisibility(0);
        act.getFLayerView().setVisibility(0);
    }

    /**
     * Shows the loading state and prepares collageView for output: stroke width 0 and clip
     * visible. It then renders the current bitmap through the collage shapes on a background
     * executor. When there is no source bitmap or no shape, the same callback is invoked at once
     * with an empty list, so one completion path handles both outcomes.
     */
    public final void buildCollageResult() {
        BlurLayer blurDelegate = (BlurLayer) delegate;
        Bitmap source = blurDelegate.getBitmap(BitmapSource.CURRENT);
        ((PhotoActivity) host).setLoadingVisible(true);
        if (collageView != null) collageView.setVisibility(0);
        if (collageView != null) collageView.setStrokeShape(0f);
        if (collageView != null) collageView.setClipVisible(true);
        List<Shape> shapes = collageView != null ? collageView.getShapes() : null;
        ActionDispatcher callback = new ActionDispatcher(6, this);
        if (source != null && shapes != null && !shapes.isEmpty()) {
            TaskExecutor.executor.execute(new ImageTask(source, shapes, callback, 5));
        } else {
            callback.onValueChanged(new ArrayList<>());
        }
    }

    /**
     * Shows the shape panel only while the mask tool is active. Otherwise back does nothing here.
     */
    @Override
    public final void onBack() {
        PhotoActivity act = (PhotoActivity) host;
        if (act.editState.isMaskTool()) {
            SlidingPanelView sp = act.editShapeView;
            if (sp != null) sp.show();
        }
    }

    @Override
    public final void onReject() {
        SlidingPanelView sp = ((PhotoActivity) host).layerListView;
        if (sp != null) sp.show();
    }

    @Override
    public final void onUndo() {
        SlidingPanelView sp = ((PhotoActivity) host).optionsPanel;
        if (sp != null) sp.show();
    }

    /**
     * In the stage with ordinal 40, this toggles the shapes' visibility. The current state is read
     * from the first item's shape view only, and an empty collage counts as hidden. The grain
     * button's top drawable is then switched between two resources according to the state before
     * the toggle. In the stage with ordinal 37 it opens the dual seek panel.
     */
    @Override
    public final void onRedo() {
        PhotoActivity act = (PhotoActivity) host;
        switch (act.editState.stage.ordinal()) {
            case 40:
                CollageView cv = collageView;
                boolean visible = false;
                if (cv != null && !cv.items.isEmpty()) {
                    View shape = cv.items.get(0).getShapeView();
                    visible = (shape != null && shape.getVisibility() == 0);
                }
                if (collageView != null) collageView.setShapeVisible(!visible);
                PhotoControls controls = act.getExtraMenu();
                controls.grainView.setCompoundDrawablesWithIntrinsicBounds(
                        0, visible ? 2131230923 : 2131230925, 0, 0);
                return;
            case 37:
                SlidingPanelView sp = act.dualSeekPanel;
                if (sp != null) sp.show();
                return;
            default:
        }
    }

    /**
     * The same progress value sets the blur radius of the path overlay and the extra blur of the
     * collage shapes, so both previews stay in step.
     */
    @Override
    public final void onHighlight(int progress) {
        shapeEditor.setBlurRadius(progress);
        if (collageView != null) collageView.setExtraBlurShape(progress);
    }

    @Override
    public final void onIndexChanged(int progress) {
        Integer baseColor = ((PhotoActivity) host).editState.colorA;
        int mixed = (baseColor != null) ? baseColor : 0;
        // Progress 50 leaves the base colour unchanged. The amount passed to ColorUtil.blend grows
        // linearly to 0.5 at either end. For example, progress 30 passes 0.2 toward black and
        // progress 80 passes 0.3 toward white. A null colorA is treated as 0.
        if (progress < 50) {
            mixed = ColorUtil.blend(0.5f - progress * 0.01f, mixed, Color.BLACK);
        } else if (progress > 50) {
            mixed = ColorUtil.blend(progress * 0.01f - 0.5f, mixed, Color.WHITE);
        }
        shapeEditor.setStrokeColor(mixed);
        if (collageView != null) collageView.setColorShape(mixed);
    }

    /**
     * Stores the raw progress as the stroke width (editState.angle) and a quarter of it as both
     * offset components. For example, progress 12 gives width 12 and lastPoint (3, 3). The new
     * signs are applied only when onSelectionChanged runs.
     */
    @Override
    public final void onSizeChanged(int progress) {
        PhotoActivity act = (PhotoActivity) host;
        float size = progress * 0.25f;
        act.editState.angle = (float) progress;
        act.editState.lastPoint = new PointF(size, size);
        ImageEditPanelView iep = act.imageEditPanel;
        if (iep != null) iep.notifyDirectAction();
    }

    /**
     * The value goes straight to the path overlay's stroke offset. collageView is not updated
     * here.
     */
    @Override
    public final void onSelect(int value) {
        shapeEditor.setStrokeOffset(value);
    }

    /**
     * imageEditPanel is both shown and then tested. Only when its highlight is disabled does the
     * code switch to the colour tool, stop the collage taking touches and show the erase view, so
     * the user can pick a colour there.
     */
    @Override
    public final void onTextEdit() {
        PhotoActivity act = (PhotoActivity) host;
        SlidingPanelView sp = act.imageEditPanel;
        if (sp != null) sp.show();
        ImageEditPanelView modePanel = act.imageEditPanel;
        if (modePanel != null && !modePanel.highlightEnabled) {
            act.applyEraseType(ToolMode.COLOR, true);
            CollageView cv = collageView;
            if (cv != null) cv.setEnableTouch(false);
            act.getEraseView().setVisibility(0);
        }
    }

    /**
     * Ignored unless the mask tool is active. Otherwise it sets the erase brush size.
     */
    @Override
    public final void setTextSize(int value) {
        PhotoActivity act = (PhotoActivity) host;
        if (act.editState.isMaskTool()) {
            act.setEraseSize(value);
        }
    }

    /**
     * Rebuilds the shadow offset from the stored lastPoint, taking its magnitudes and choosing
     * each sign from h and v. For example, lastPoint (3, 3) with h true and v false gives (3, -3).
     * If lastPoint is null nothing changes. The offset goes to the overlay and to every collage
     * shape view; a shape view with no extra paint gets a black one. The stored width then becomes
     * the stroke width of both.
     */
    @Override
    public final void onSelectionChanged(boolean h, boolean v) {
        PhotoActivity act = (PhotoActivity) host;
        PointF last = act.editState.lastPoint;
        if (last == null) return;
        float toX = Math.abs(last.x) * (h ? 1 : -1);
        float toY = Math.abs(last.y) * (v ? 1 : -1);

        PathOverlay se = shapeEditor;
        se.offset = new PointF(toX, toY);
        View overlayView = se.view;
        if (overlayView != null) overlayView.invalidate();

        var collage = collageView;
        if (collage != null) {
            PointF offsetPt = new PointF(toX, toY);
            for (ShapeLayout l : collage.items) {
                ShapeView sv = l.shapeView;
                sv.setExtraPoint(offsetPt);
                if (sv.extraPaint == null) {
                    sv.extraPaint = new Paint();
                    sv.extraPaint.setColor(Color.BLACK);
                }
                sv.invalidate();
            }
        }

        EditState ps = act.editState;
        se.setStrokeWidth(ps.angle);
        var c = collageView;
        if (c != null) c.setStrokeShape(ps.angle);
    }

    /**
     * True is select mode. It samples colorA from the erase view, treating null as 0, applies it
     * as the stroke colour, shows collageView and hands touch to it. False hides collageView
     * (View.GONE), shows the erase view and switches to the colour tool so a colour can be picked
     * there.
     */
    @Override
    public final void onAutoSaveChanged(boolean selectMode) {
        PhotoActivity app = (PhotoActivity) host;
        if (selectMode) {
            app.editState.colorA = sampleColorAt(app.getEraseView());
            int c = app.editState.colorA != null ? app.editState.colorA : 0;
            shapeEditor.setStrokeColor(c);
            if (collageView != null) collageView.setColorShape(c);
            if (app.imageEditPanel != null) app.imageEditPanel.notifyDirectAction();
        }
        if (collageView != null) collageView.setEnableTouch(selectMode);
        if (collageView != null) collageView.setVisibility(selectMode ? View.VISIBLE : View.GONE);
        app.getEraseView().setVisibility(selectMode ? View.GONE : View.VISIBLE);
        app.applyEraseType(selectMode ? ToolMode.NONE : ToolMode.COLOR, true);
    }

    /**
     * After the base adjustment, collageView also gets the values, but only in POP_SLICE_5, where
     * the collage is the edited layer.
     */
    @Override
    public final void applyAdjustment(AdjustValues s) {
        super.applyAdjustment(s);
        if (((PhotoActivity) host).editState.stage == EditMode.POP_SLICE_5) {
            var colorFilter = collageView;
            if (colorFilter != null) colorFilter.setAdjust(s);
        }
    }

    /**
     * Each case undoes one stage. The ordinal 37 case resets effects, the overlay, panels and
     * shape styles back to the starting stage; in collage mode it also empties collageView and
     * re-enters line mode. The 38 case clears the crop and layer list and goes to POP_SLICE_2. The
     * 39 case hides the sub photo view, clears the selection and editor bitmaps, and goes to
     * POP_SLICE_3. The 40 case drops adjustments, filter and sub-matrix and goes to POP_SLICE_4.
     */
    @Override
    public final void onSave() {
        PhotoActivity act = (PhotoActivity) host;
        switch (act.editState.stage.ordinal()) {
            case 37:
                resetEffect();
                shapeEditor.reset();
                if (act.editPanel != null) act.editPanel.hide();
                if (act.imageEditPanel != null) act.imageEditPanel.reset();
                BlurLayer.setBitmapAndTransform((BlurLayer) delegate, null, null);
                if (collageView != null) collageView.setStrokeShape(4f);

                PhotoView pv = act.getImgPhoto();
                // Crop mode on the main photo view is turned on only in collage mode.
                pv.cropMode = collageMode;
                if (collageView != null) collageView.setEnableTouch(true);
                DualSeekPanel dualSlider = act.dualSeekPanel;
                if (dualSlider != null) dualSlider.setRange(20, 0, 4);
                if (collageView != null) collageView.setClipVisible(false);

                if (mainPhotoView != null) mainPhotoView.setVisibility(8);
                // After the reset, collageView is hidden (8 is View.GONE) in collage mode and
                // shown in slice mode, matching how onStart leaves it.
                if (collageView != null) collageView.setVisibility(collageMode ? 8 : 0);
                if (collageView != null) collageView.setEditType(app.editor.EditMode.SHAPE);

                if (collageView != null) {
                    // Clears the per-shape offset and paint that onSelectionChanged installs, so a
                    // fresh pass starts with plain black shapes.
                    for (ShapeLayout l : collageView.items) {
                        ShapeView sv = l.shapeView;
                        sv.setColor(Color.BLACK);
                        sv.extraPoint = null;
                        sv.extraPaint = null;
                        sv.invalidate();
                    }
                }

                if (collageView != null) collageView.ready = true;
                act.editState.angle = 4f;
                act.editState.lastPoint = new PointF(2f, 2f);
                act.editState.stage = collageMode ? EditMode.C_POP_SLICE : EditMode.POP_SLICE;
                if (collageMode) {
                    if (collageView != null) {
                        collageView.items.clear();
                        collageView.removeAllViews();
                    }
                    act.getMain().enterLineMode(true, false);
                }
                act.updateMenus();
                return;

            case 38:
                resetEffect();
                if (cropper != null) cropper.clear();
                LayerListView lv0 = act.layerListView;
                if (lv0 != null) lv0.clearLayers();
                act.getImgPhoto().cropMode = false;
                act.getImgPhoto().setCropType(CropType.NONE);
                if (collageView != null) collageView.setVisibility(0);
                if (cropper != null) cropper.setVisibility(8);
                act.editState.stage = EditMode.POP_SLICE_2;
                act.updateMenus();
                return;

            case 39:
                if (subPhotoView != null) subPhotoView.setVisibility(8);
                act.getImgPhoto().setCropType(CropType.MAIN);
                if (subPhotoView != null) subPhotoView.clearAll();
                act.editState.clearSelection();
                if (cropper != null) cropper.setVisibility(0);
                shapeEditor.setBitmaps(null, null);
                matrixEditor.setBitmaps(null, null);
                act.editState.stage = EditMode.POP_SLICE_3;
                act.updateMenus();
                return;

            case 40:
                if (act.adjustPanel != null) act.adjustPanel.reset();
                if (collageView != null) collageView.setAdjust(null);
                ((BlurLayer) delegate).applyFilter(null, null);
                act.getImgPhoto().setSubMatrix(null);
                act.applyEraseType(ToolMode.ERASE, true);
                if (collageView != null) collageView.setShapeVisible(true);
                act.getImgPhoto().setCropType(CropType.NONE);
                if (collageView != null) collageView.setVisibility(8);
                // Reattaching bitmapEditor with null bitmaps drops the snapshot taken when
                // POP_SLICE_5 was entered.
                bitmapEditor.attach(this.collageView, null, null);
                if (act.layerPanelView != null) act.layerPanelView.clearLayers();
                act.editState.stage = EditMode.POP_SLICE_4;
                act.updateMenus();
                return;
            default:
        }
    }

    /**
     * Advances the workflow: ordinals 35 and 36 build the collage result, and 37, 38 and 39 move
     * to POP_SLICE_3, POP_SLICE_4 and POP_SLICE_5.
     */
    @Override
    public final void onReset() {
        PhotoActivity act = (PhotoActivity) host;
        switch (act.editState.stage.ordinal()) {
            case 35: {
                // Selection paths are built in the delegate's current transform space. If there
                // are none, nothing is built and the stage stays as it is.
                final ArrayList<Path> paths = act.getSelectView()
                        .buildPaths(((BlurLayer) delegate).transform.getTransformValues());
                if (paths.isEmpty()) return;
                // Each path becomes its own PathShape clip on collageView before the result is
                // rendered.
                for (Path path : paths) {
                    if (collageView != null) {
                        collageView.replaceClipView(new PathShape(path), null, 0f);
                    }
                }
                buildCollageResult();
                return;
            }
            case 36:
                buildCollageResult();
                return;
            case 37: {
                act.getImgPhoto().cropMode = true;
                act.getImgPhoto().setCropType(CropType.MAIN);
                if (collageView != null) collageView.setVisibility(8);
                if (cropper != null) cropper.setVisibility(0);
                LayerListView lv0 = act.layerListView;
                if (lv0 != null) {
                    // Adds the delegate's current source bitmap to the layer list shown beside the
                    // cropper.
                    LayerListView.addLayer(lv0, ((BlurLayer) delegate).currentSource(), true, 4);
                }
                act.editState.stage = EditMode.POP_SLICE_3;
                act.updateMenus();
                return;
            }
            case 38: {
                act.applyEraseType(ToolMode.ERASE, true);

                // If cropper is null or renders nothing, fgBitmap stays null, and so does the
                // blank mask, which is sized only from fgBitmap. Both editors then receive null
                // bitmaps.
                Bitmap fgBitmap = null;
                if (cropper != null) fgBitmap = cropper.renderBitmap(null);

                Bitmap matrixBitmap = null;
                if (fgBitmap != null) {
                    // A transparent ARGB_8888 bitmap of the same size as the cropped foreground,
                    // used as matrixEditor's second bitmap.
                    matrixBitmap = Bitmap.createBitmap(
                            fgBitmap.getWidth(), fgBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                }

                if (subPhotoView != null) subPhotoView.setVisibility(0);
                act.getImgPhoto().setCropType(CropType.NONE);
                if (cropper != null) cropper.setVisibility(8);

                // shapeEditor gets the cropped foreground in both slots, while matrixEditor pairs
                // it with the blank bitmap.
                shapeEditor.setBitmaps(fgBitmap, fgBitmap);
                matrixEditor.setBitmaps(fgBitmap, matrixBitmap);

                act.editState.stage = EditMode.POP_SLICE_4;
                act.updateMenus();
                return;
            }
            case 39: {
                act.getExtraMenu().grainView.setCompoundDrawablesWithIntrinsicBounds(
                        0, 2131230925, 0, 0);
                act.applyEraseType(ToolMode.NONE, true);
                if (collageView != null) collageView.setEnableTouch(true);

                ArrayList<ImageLayer> primaryLayer =
                        s4.g.c(new ImageLayer[]{(ImageLayer) delegate, bitmapEditor});
                if (collageView != null) collageView.setVisibility(0);
                act.getImgPhoto().setCropType(CropType.MAIN);
                if (subPhotoView != null) subPhotoView.clearAll();

                act.editState.clearSelection();
                Bitmap maskForBlur = null;
                // collageView is rendered into a bitmap at its current size. If its width or
                // height is zero, createBitmap throws, the Throwable is swallowed and the mask
                // stays null.
                if (collageView != null) {
                    int w = collageView.getWidth(), h = collageView.getHeight();
                    try {
                        maskForBlur = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                        collageView.draw(new Canvas(maskForBlur));
                    } catch (Throwable ignore) {
                    }
                }
                // The main photo view takes the matrixEditor transform so that the slice placement
                // set in the previous stage carries into this one.
                act.getImgPhoto().setSubMatrix(matrixEditor.transform.matrix);
                bitmapEditor.attach(collageView, maskForBlur, maskForBlur);

                LayerPanelView panel = act.layerPanelView;
                if (panel != null) LayerPanelView.buildLayerViewsDefault(panel, primaryLayer, 0, 6);
                LayerPanelView panel1 = act.layerPanelView;
                // Index 0 is checked against the holder count, so an empty panel is skipped.
                // Otherwise the first row's icon is made invisible (4 is View.INVISIBLE) while
                // keeping its space.
                if (panel1 != null) {
                    // Hide the selection marker of the first layer row.
                    int[] indices = {0};
                    ArrayList<LayerHolder> holders = panel1.layers;
                    int size = holders.size();
                    int index = indices[0];
                    if (index > -1 && index < size) {
                        View selection = holders.get(index).icon;
                        if (selection != null) selection.setVisibility(4);
                    }
                }
                act.editState.stage = EditMode.POP_SLICE_5;
                act.updateMenus();
                return;
            }
            default:
        }
    }

    /**
     * updateTransform runs before onShow so that onShow reads the refreshed transform values.
     */
    @Override
    public final void resetEffect() {
        ((BlurLayer) delegate).updateTransform();
        onShow();
    }

    @Override
    public final boolean isReady() {
        EditMode stage = ((PhotoActivity) host).editState.stage;
        return stage == EditMode.POP_SLICE_5
                || stage == EditMode.POP_SLICE_4
                || stage == EditMode.POP_SLICE_3
                || stage == EditMode.POP_SLICE_2;
    }

    @Override
    public final boolean isLoading() {
        EditMode s = ((PhotoActivity) host).editState.stage;
        return s == EditMode.POP_SLICE_4 || s == EditMode.POP_SLICE_3
                || s == EditMode.POP_SLICE_2 || s == EditMode.POP_SLICE
                || s == EditMode.C_POP_SLICE;
    }

    @Override
    public final void onInit() {
        PhotoActivity act = (PhotoActivity) host;
        switch (act.editState.stage.ordinal()) {
            case 38:
                act.getExtraMenu().setTopIcon(matrixEditor.toggleAlpha());
                return;
            case 39:
                act.getExtraMenu().setTopIcon(matrixEditor.toggleAlpha());
                return;
            default:
        }
    }

    @Override
    public final void onRecycle() {
        PhotoActivity act = (PhotoActivity) host;
        switch (act.editState.stage.ordinal()) {
            case 35:
                BaseEditorController.updateButtons(this);
                act.getExtraMenu().showControls(false, false);
                act.getImgAdd().setVisibility(0);
                act.getImgDelete().setVisibility(0);
                if (act.getExtraMenu().topIconView != null) act.getExtraMenu().topIconView.setVisibility(0);
                return;
            case 36:
                act.getImgAdd().setVisibility(0);
                int cnt2 = collageView != null ? collageView.getSize() : 0;
                updateNavButtons(cnt2);
                act.getImgDelete().setVisibility(0);
                if (act.getExtraMenu().shareButton != null) act.getExtraMenu().shareButton.setVisibility(0);
                return;
            case 37:
                if (act.getExtraMenu().lineButton != null) act.getExtraMenu().lineButton.setVisibility(0);
                if (act.getExtraMenu().cancelButton != null) act.getExtraMenu().cancelButton.setVisibility(0);
                if (act.getExtraMenu().grainView != null) act.getExtraMenu().grainView.setVisibility(0);
                return;
            case 38:
                if (act.getExtraMenu().saturationView != null) act.getExtraMenu().saturationView.setVisibility(0);
                return;
            case 39:
                act.getExtraMenu().showSecondaryControls(true, true, true);
                act.getExtraMenu().setButtonsVisible(false, false);
                if (act.getExtraMenu().iconLabel != null) act.getExtraMenu().iconLabel.setVisibility(0);
                return;
            case 40:
                if (act.getExtraMenu().zoomInButton != null) act.getExtraMenu().zoomInButton.setVisibility(0);
                if (act.getExtraMenu().grainView != null) act.getExtraMenu().grainView.setVisibility(0);
                if (act.getExtraMenu().tintView != null) act.getExtraMenu().tintView.setVisibility(0);
                return;
            default:
        }
    }

    /**
     * Delete needs more than one shape; add needs between one and three. For example, count 1
     * gives delete disabled at alpha 0.4 and add enabled, and count 4 gives delete enabled and add
     * disabled at alpha 0.4.
     */
    public final void updateNavButtons(int count) {
        PhotoActivity act = (PhotoActivity) host;
        act.getImgDelete().setEnabled(count > 1);
        act.getImgDelete().setAlpha(count > 1 ? 1f : 0.4f);
        boolean canAdd = count >= 1 && count < 4;
        act.getImgAdd().setEnabled(canAdd);
        act.getImgAdd().setAlpha(canAdd ? 1f : 0.4f);
    }

    /**
     * In collage mode it re-enters line mode and refreshes the buttons. In slice mode
     * replaceClipView is called with a new BlobShape only while getSize() is below 4. The buttons
     * are then refreshed from the size read after that call, and the stroke width and clip are
     * reset.
     */
    @Override
    public final void onDestroy() {
        if (collageMode) {
            ((PhotoActivity) host).getExtraMenu().enterLineMode(true);
            BaseEditorController.updateButtons(this);
            return;
        }
        var collage = collageView;
        if (collage == null) return;
        if (collage.getSize() < 4) {
            collage.replaceClipView(new BlobShape(), null, 0f);
        }
        updateNavButtons(collage.getSize());
        collage.setStrokeShape(4f);
        collage.setClipVisible(false);
    }

    @Override
    public final PhotoView getPhotoView() {
        PhotoActivity act = (PhotoActivity) host;
        EditMode stage = act.editState.stage;
        return stage == EditMode.POP_SLICE_4
                ? (subPhotoView != null ? subPhotoView : act.getImgPhoto())
                : act.getImgPhoto();
    }

    @Override
    public final BitmapOverlayView getOverlayView() {
        return cropper;
    }

    @Override
    public final Matrix getMatrix() {
        EditMode stage = ((PhotoActivity) host).editState.stage;
        return (stage == EditMode.POP_SLICE_4 || stage == EditMode.POP_SLICE_5)
                ? matrixEditor.transform.matrix : null;
    }

    /**
     * In collage mode it resets the selection view. In slice mode it removes the selected collage
     * shape and refreshes the add and delete buttons from the new count.
     */
    @Override
    public final void onOpen() {
        if (collageMode) {
            ((PhotoActivity) host).getSelectView().reset();
            BaseEditorController.updateButtons(this);
            return;
        }
        var collage = collageView;
        if (collage == null) return;
        collage.removeSelectedView(true);
        updateNavButtons(collage.getSize());
    }

    @Override
    public final void onHolderBound(LayerHolder holder) {
        var collage = collageView;
        if (collage != null) collage.setEnableTouch(Objects.equals(holder.item, bitmapEditor));
    }

    @Override
    public final void onMetadataChanged(ColorGroup md) {
        var collage = collageView;
        if (collage != null) collage.loadModel(md);
    }

    @Override
    public final void onShow() {
        EditMode stage = ((PhotoActivity) host).editState.stage;
        if (stage == EditMode.C_POP_SLICE || stage == EditMode.POP_SLICE) return;
        BlurLayer bl = (BlurLayer) delegate;
        ImageTransform transform = bl.transform;
        ScaleOffset offset = transform.getTransformValues();
        bl.updateTransform(transform);
        PathOverlay se = shapeEditor;
        se.setTransform(offset);
        var collage = collageView;
        if (collage != null) collage.setMatrixValue(offset);
        if (stage == EditMode.POP_SLICE_4 || stage == EditMode.POP_SLICE_5) {
            ImageLayer matrix = matrixEditor;
            matrix.invalidateView();
            se.setTransform(matrix.transform);
        }
    }

    @Override
    public final void onDetach() {
        if (((PhotoActivity) host).editState.stage == EditMode.POP_SLICE_5) {
            ImageLayer ce = bitmapEditor;
            Bitmap snapshot = null;
            if (collageView != null) {
                int w = collageView.getWidth(), h = collageView.getHeight();
                try {
                    snapshot = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                    collageView.draw(new Canvas(snapshot));
                } catch (Throwable ignore) {
                }
            }
            ce.attach(collageView, snapshot, snapshot);
        }
    }

    @Override
    public final void onResume() {
        PhotoActivity act = (PhotoActivity) host;
        act.applyEraseType(ToolMode.NONE, true);
        if (collageView != null) collageView.setEnableTouch(true);
        act.getEraseView().setVisibility(8);
    }

    @Override
    public final void onTouchEvent(MotionEvent event) {
        if (((PhotoActivity) host).editState.stage != EditMode.POP_SLICE_2) {
            super.onTouchEvent(event);
        }
    }

}
