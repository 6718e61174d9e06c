/*
 * Runs a multi-stage editing flow for the photo activity, keeping four layers (an image layer, an
 * alpha layer and two path overlays) and the views built for them. The stage lives in the
 * activity's editState.stage. Each set...Mode method either tears a stage down or builds the next
 * one, and most paths end by writing a new stage and calling updateMenus. onReset and onSave
 * choose which set...Mode call to make from the stage's ordinal. Most other callbacks read the
 * stage to decide which layer, matrix or photo view answers. Stroke and fill colors are shades
 * derived from editState.colorA.
 */
package app.editor.mode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import post.PostRunnable;
import editor.base.BaseEditorController;
import app.animation.BitmapUtils;
import callbacks.EraseStep;
import colors.ColorUtil;
import executor.TaskExecutor;
import app.collect.util.ViewUtils;
import app.ui.LayerHolder;
import app.image.layers.AlphaLayer;
import app.image.layers.ImageLayer;
import app.image.layers.PathOverlay;
import collections.ListUtils;
import app.imageedit.model.AdjustValues;
import app.imageedit.model.BlendOption;
import app.imageedit.model.EditState;
import app.imageedit.model.ImageTransform;
import app.imageedit.model.ScaleOffset;
import app.imageedit.model.Anchor;
import app.editor.BitmapOverlayView;
import app.adjust.DualSeekPanel;
import app.adjust.EditPanel;
import app.adjust.EditPanelView;
import app.adjust.ImageEditPanelView;
import app.adjust.LayerListView;
import app.adjust.LayerPanelView;
import app.adjust.SlidingPanelView;

import java.util.Objects;

import dan.prod.image.activity.PhotoActivity;
import dan.prod.image.ui.view.PhotoView;

public final class EditModeController extends EditorAction {
    /**
     * Layer shown through eraseView; onSeekChanged sets its alpha and onStateChanged replaces its
     * current bitmap with a freshly blended one.
     */
    public final ImageLayer originalState = new ImageLayer();
    /**
     * Alpha layer shown through cutOutView; entering SLICE_7_3 hands it the rendered mask plus a
     * blank bitmap of the same size, and it answers getCurrentEffect and getPhotoView whenever it,
     * not sliceState, is active.
     */
    public final AlphaLayer eraseState = new AlphaLayer();
    /**
     * Front overlay that takes the stroke color and width; in SLICE_7_3 its override matrix is
     * what getMatrix returns.
     */
    public final PathOverlay sliceState = new PathOverlay(false);
    /**
     * Back overlay drawn in fillView; unlike sliceState it takes a fill color as well as a stroke
     * color.
     */
    public final PathOverlay fillState = new PathOverlay(false);
    /**
     * Layer being edited in SLICE_7_3: set to sliceState on entering that stage, to the bound
     * holder's item in onHolderBound and to null on leaving; getCurrentEffect and getPhotoView
     * compare it with sliceState to pick a source.
     */
    public ImageLayer activeState;
    /**
     * These views are only created in onStart and stay null until then, which is why every use
     * checks them for null.
     */
    public PhotoView eraseView;
    public PhotoView cutOutView;
    public PhotoView sliceView;
    public PhotoView fillView;
    public BitmapOverlayView maskView;

    public EditModeController(PhotoActivity act) {
        // The delegate must stay an ImageLayer, because several methods cast this.delegate back to
        // that type.
        super(act, new ImageLayer());
    }

    @Override
    public final void onAutoSaveChanged(boolean isEnabled) {
        PhotoActivity act = (PhotoActivity) this.host;
        if (isEnabled) {
            int coloredEraseView = sampleColorAt(act.getEraseView());
            Integer newValue = coloredEraseView;
            act.editState.colorA = newValue;
            PathOverlay pathOverlay = this.fillState;
            pathOverlay.setFillColor(coloredEraseView);
            pathOverlay.setStrokeColor(coloredEraseView);
            this.sliceState.setStrokeColor(coloredEraseView);
            ImageEditPanelView imageEditPanelView = act.imageEditPanel;
            if (imageEditPanelView != null) {
                imageEditPanelView.notifyDirectAction();
            }
        }
        // 0 and 8 are View.VISIBLE and View.GONE: the erase view shows only while disabled, and
        // the tool is NONE when enabled, COLOR otherwise.
        act.getEraseView().setVisibility(!isEnabled ? 0 : 8);
        act.applyEraseType(isEnabled ? selection.ToolMode.NONE : selection.ToolMode.COLOR, true);
    }

    public final void setCutOutMode(boolean isEnabled) {
        ImageLayer imageLayer = (ImageLayer) this.delegate;
        // The enabled branch only hands off to exportSelection with a dispatcher callback and does
        // not change the stage itself; the disabled branch undoes everything and returns to
        // CUT_OUT.
        if (!isEnabled) {
            PhotoActivity act = (PhotoActivity) this.host;
            act.getImgPhoto().clearAll();
            EditState editState = act.editState;
            editState.reset();
            imageLayer.resetToOriginAndLayout();
            EditorAction.setPanelShown(this, true);
            this.fillState.reset();
            this.sliceState.reset();
            // Both overlays lose their paths and bitmaps, so nothing from a previous pass stays
            // drawn.
            this.fillState.setBitmaps(null, null);
            this.sliceState.setBitmaps(null, null);
            selection.EditMode editMode = selection.EditMode.CUT_OUT;
            // getClass() on editState throws NullPointerException before the stage write if the
            // state is missing.
            editState.getClass();
            editState.stage = editMode;
            act.updateMenus();
        } else {
            exportSelection(imageLayer.transform, false, new ActionDispatcher(5, this), true);
        }
    }

    public final void setEraseMode(boolean isEnabled) {
        // Both branches run the same step, bound to this flag; only when and on which thread it
        // runs differ.
        EraseStep step = new EraseStep(this, isEnabled);
        final PhotoActivity act = (PhotoActivity) this.host;
        // Disabled: switch to the ERASE tool, reset the image edit panel, run the step on the
        // calling thread and set the stage to ERASE.
        if (!isEnabled) {
            selection.ToolMode toolMode = selection.ToolMode.ERASE;
            int orientation = PhotoActivity.DEFAULT_ORIENTATION;
            act.applyEraseType(toolMode, true);
            ImageEditPanelView imageEditPanelView = act.imageEditPanel;
            if (imageEditPanelView != null) {
                imageEditPanelView.reset();
            }
            step.call();
            selection.EditMode editMode = selection.EditMode.ERASE;
            EditState editState = act.editState;
            editState.getClass();
            editState.stage = editMode;
            act.updateMenus();
        } else {
            // Enabled: show the loading indicator and run the step on the shared executor, so the
            // work happens off the calling thread and the stage is not changed here.
            act.setLoadingVisible(true);
            PostRunnable postRunnable = new PostRunnable(this, 26, step);
            TaskExecutor.executor.execute(postRunnable);
        }
    }

    @Override
    public final void onClear() {
        // Besides the base clear, the alpha mask of eraseState is wiped too.
        super.onClear();
        this.eraseState.clearAlpha();
    }

    public final void setSliceMode(boolean isEnabled) {
        View fillView = this.maskView;
        // The mask view is visible only while the mode is enabled.
        if (fillView != null) {
            fillView.setVisibility(isEnabled ? 0 : 8);
        }
        PhotoActivity act = (PhotoActivity) this.host;
        // Disabled drops the drawn mask and the layer list and returns to SLICE_7_1; enabled lists
        // the delegate's current source as a layer and advances to SLICE_7_2.
        if (!isEnabled) {
            BitmapOverlayView maskOverlayView = this.maskView;
            if (maskOverlayView != null) {
                maskOverlayView.clear();
            }
            LayerListView layerListView = act.layerListView;
            if (layerListView != null) {
                layerListView.clearLayers();
            }
            selection.EditMode editMode = selection.EditMode.SLICE_7_1;
            EditState editState = act.editState;
            editState.getClass();
            editState.stage = editMode;
            act.updateMenus();
            return;
        }
        final LayerListView layerListView2 = act.layerListView;
        if (layerListView2 != null) {
            LayerListView.addLayer(layerListView2, ((ImageLayer) this.delegate).currentSource(), true, 4);
        }
        selection.EditMode editMode = selection.EditMode.SLICE_7_2;
        EditState editState = act.editState;
        editState.getClass();
        editState.stage = editMode;
        act.updateMenus();
    }

    public final void setSliceTwoMode(boolean isEnabled) {
        // Visibility is opposite for the two views: enabled shows cutOutView and hides maskView,
        // disabled does the reverse; the crop type flips between NONE and MAIN the same way.
        View crop = this.cutOutView;
        int visibility = 8;
        if (crop != null) {
            crop.setVisibility(isEnabled ? 0 : 8);
        }
        View fillView = this.maskView;
        if (fillView != null) {
            fillView.setVisibility(!isEnabled ? 0 : visibility);
        }
        PhotoActivity act = (PhotoActivity) this.host;
        act.getImgPhoto().setCropType(isEnabled ? selection.CropType.NONE : selection.CropType.MAIN);
        Bitmap emptyBitmap = null;
        EditState editState = act.editState;
        PathOverlay pathOverlay = this.sliceState;
        AlphaLayer imageLayer = this.eraseState;
        // Disabled tears down what the enabled branch built: panels, edit state, both views, both
        // layers' bitmaps and the alpha mask, then clears activeState and goes back to SLICE_7_2.
        if (!isEnabled) {
            EditPanel editPanel = act.editPanel;
            if (editPanel != null) {
                editPanel.collapse();
            }
            LayerPanelView layerPanelView = act.layerPanelView;
            if (layerPanelView != null) {
                layerPanelView.clearLayers();
            }
            editState.reset();
            PhotoView photoView = this.sliceView;
            if (photoView != null) {
                photoView.clearAll();
            }
            PhotoView photoView2 = this.cutOutView;
            if (photoView2 != null) {
                photoView2.clearAll();
            }
            PathOverlay.setSourceBitmap(pathOverlay, null);
            imageLayer.setBitmaps(null, null);
            imageLayer.clearAlpha();
            this.activeState = null;
            selection.EditMode editMode = selection.EditMode.SLICE_7_2;
            editState.getClass();
            editState.stage = editMode;
            act.updateMenus();
            return;
        }
        act.applyEraseType(selection.ToolMode.ERASE, true);
        BitmapOverlayView bitmapOverlayView = this.maskView;
        Bitmap renderBitmap = null;
        if (bitmapOverlayView != null) {
            final int defaultMask = BitmapOverlayView.DEFAULT_MODE;
            // The mask drawn in the slice stage is rendered to a bitmap that becomes the source
            // for both layers.
            renderBitmap = bitmapOverlayView.renderBitmap(null);
        }
        // If maskView is null or renders nothing, both bitmaps stay null and the layers receive
        // nulls.
        if (renderBitmap != null) {
            // The blank ARGB_8888 bitmap matches the rendered mask's size, for example 1080x1440
            // gives a 1080x1440 empty bitmap.
            emptyBitmap = Bitmap.createBitmap(renderBitmap.getWidth(), renderBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }
        EditPanel editPanel2 = act.editPanel;
        if (editPanel2 != null) {
            editPanel2.setOpacity(25);
        }
        // sliceState is made active before the layer panel is built, so getCurrentEffect and
        // getPhotoView answer from it until a holder is bound.
        this.activeState = pathOverlay;
        PathOverlay.setSourceBitmap(pathOverlay, renderBitmap);
        imageLayer.setBitmaps(renderBitmap, emptyBitmap);
        LayerPanelView layerPanelView2 = act.layerPanelView;
        if (layerPanelView2 != null) {
            LayerPanelView.buildLayerViewsDefault(layerPanelView2, ListUtils.listOf(new ImageLayer[]{pathOverlay, imageLayer}), 0, 6);
        }
        selection.EditMode editMode = selection.EditMode.SLICE_7_3;
        editState.getClass();
        editState.stage = editMode;
        act.updateMenus();
    }

    @Override
    public final void onSeekChanged(int seekValue) {
        // The seek value is passed straight through as the layer's alpha with no range check.
        this.originalState.setAlpha(seekValue);
    }

    public final void syncSliceState() {
        // The delegate's transform is copied into both overlays and originalState, then the
        // overlays are also given that transform's scale/offset values; eraseState is updated
        // separately in onShow.
        PathOverlay pathOverlay = this.fillState;
        ImageLayer imageLayer = (ImageLayer) this.delegate;
        ImageTransform layerMatrix = imageLayer.transform;
        pathOverlay.setTransform(layerMatrix);
        PathOverlay pathOverlay2 = this.sliceState;
        pathOverlay2.setTransform(layerMatrix);
        this.originalState.setTransform(layerMatrix);
        pathOverlay.setTransform(layerMatrix.getTransformValues());
        pathOverlay2.setTransform(layerMatrix.getTransformValues());
    }

    @Override
    public final int getMaxCount() {
        // Fixed count with no dependence on stage.
        return 8;
    }

    @Override
    public final void onOpen() {
        PhotoActivity act = (PhotoActivity) this.host;
        act.getSelectView().reset();
        BaseEditorController.updateButtons(this);
        EditPanelView editPanelView = act.editPanelView;
        if (editPanelView != null) {
            editPanelView.sizeSlider.setValue(0);
            editPanelView.setPosition(0);
        }
        SlidingPanelView slidingPanelView = act.editPanelView;
        if (slidingPanelView != null) {
            slidingPanelView.hide();
        }
        EditPanelView editPanelView2 = act.editPanelView;
        if (editPanelView2 != null) {
            int intValue;
            Anchor lastLine = act.getSelectView().getLast();
            int i = 0;
            // The length is truncated to int, so 12.7 becomes 12; a missing anchor or a null
            // length both give 0.
            if (lastLine != null) {
                Float lengthF = lastLine.length;
                if (lengthF == null) {
                    intValue = 0;
                } else {
                    intValue = (int) lengthF.floatValue();
                }
                i = intValue;
            }
            editPanelView2.sizeSlider.setValue(i);
        }
    }

    @Override
    public final BitmapOverlayView getOverlayView() {
        // Null until onStart has created the mask view.
        return this.maskView;
    }

    @Override
    public final ScaleOffset getCurrentEffect() {
        PhotoActivity act = (PhotoActivity) this.host;
        selection.EditMode editMode = act.editState.stage;
        selection.EditMode editMode2 = selection.EditMode.SLICE_7_3;
        ScaleOffset scaleOffset = null;
        if (editMode == editMode2) {
            ImageLayer imageLayer = this.activeState;
            PathOverlay pathOverlay = this.sliceState;
            // When sliceState is active its imageMatrix values are used; any other active layer,
            // including null, uses eraseState's transform instead.
            if (Objects.equals(imageLayer, pathOverlay)) {
                ImageTransform imageMatrix = pathOverlay.imageMatrix;
                if (imageMatrix != null) {
                    scaleOffset = imageMatrix.getTransformValues();
                }
            } else {
                scaleOffset = this.eraseState.transform.getTransformValues();
            }
        }
        if (scaleOffset == null) {
            return super.getCurrentEffect();
        }
        return scaleOffset;
    }

    @Override
    public final PhotoView getPhotoView() {
        PhotoView photoView;
        final PhotoActivity act = (PhotoActivity) this.host;
        selection.EditMode editMode = act.editState.stage;
        if (editMode == selection.EditMode.SLICE_7_3) {
            ImageLayer imageLayer = this.activeState;
            ImageLayer pathOverlay = this.sliceState;
            if (Objects.equals(imageLayer, pathOverlay)) {
                photoView = pathOverlay.getPhotoView();
            } else {
                photoView = this.eraseState.getPhotoView();
            }
        } else {
            photoView = null;
        }
        if (photoView == null) {
            return act.getImgPhoto();
        }
        return photoView;
    }

    @Override
    public final void onDestroy() {
        PhotoActivity act = (PhotoActivity) this.host;
        EditPanelView editPanelView = act.editPanelView;
        if (editPanelView != null) {
            editPanelView.sizeSlider.setValue(0);
            editPanelView.setPosition(0);
        }
        Anchor lastLine = act.getSelectView().getLastLine();
        act.getSelectView().startOval(lastLine);
        BaseEditorController.updateButtons(this);
    }

    @Override
    public final Matrix getMatrix() {
        PhotoActivity act = (PhotoActivity) this.host;
        if (act.editState.stage == selection.EditMode.SLICE_7_3) {
            return this.sliceState.getTransformOverride();
        }
        return null;
    }

    @Override
    public final boolean isReady() {
        PhotoActivity act = (PhotoActivity) this.host;
        return act.editState.stage != selection.EditMode.CUT_OUT;
    }

    @Override
    public final boolean isLoading() {
        PhotoActivity act = (PhotoActivity) this.host;
        return act.editState.stage != selection.EditMode.SLICE_7_3;
    }

    @Override
    public final void onStart() {
        PhotoActivity act = (PhotoActivity) this.host;
        PhotoView imgPhoto = act.getImgPhoto();
        ImageLayer imageLayer = (ImageLayer) this.delegate;
        int defaultValue = PhotoView.DEFAULT_VALUE;
        imgPhoto.attachLayer(imageLayer, null);
        act.getEdit().bindAdjustAction();
        act.getEdit().bindPickAction();
        act.getEdit().bindSizeAction();
        act.getEdit().bindAddAction();
        act.getEdit().bindSelectAction();
        act.getEdit().bindImageEditAction();
        ViewGroup bLayerView = act.getBLayerView();
        PathOverlay pathOverlay = this.fillState;
        this.fillView = createEffectView(bLayerView, pathOverlay, false);
        ViewGroup fLayerView = act.getFLayerView();
        PathOverlay pathOverlay2 = this.sliceState;
        this.sliceView = createEffectView(fLayerView, pathOverlay2, false);
        this.cutOutView = createEffectView(act.getFLayerView(), this.eraseState, false);
        this.eraseView = createEffectView(act.getFLayerView(), this.originalState, false);
        this.maskView = BaseEditorController.createOverlayView(act.getFLayerView(), false);
        EditorAction.setPanelShown(this, true);
        // Both overlays get drawOrder set to TRUE.
        pathOverlay2.drawOrder = Boolean.TRUE;
        pathOverlay.drawOrder = Boolean.TRUE;
        DualSeekPanel dualSeekPanel = act.dualSeekPanel;
        if (dualSeekPanel != null) {
            dualSeekPanel.setRange(20, 0, 4);
        }
        ImageEditPanelView imageEditPanelView = act.imageEditPanel;
        if (imageEditPanelView != null) {
            imageEditPanelView.highlightEnabled = true;
            imageEditPanelView.showGroup = false;
            imageEditPanelView.updateVisibility();
        }
        EditPanelView editPanelView = act.editPanelView;
        if (editPanelView != null) {
            View view = editPanelView.sizeSlider;
            if (view != null) {
                view.setVisibility(0);
            }
        }
        // Only pendingStatus is set here, not stage, so the stage-driven methods keep reading the
        // stage that was already there.
        selection.EditMode editMode = selection.EditMode.SLICE_7_1;
        act.editState.pendingStatus = editMode;
        // Both layer containers are made visible once their views exist.
        act.getBLayerView().setVisibility(0);
        act.getFLayerView().setVisibility(0);
    }

    @Override
    public final void onPan(float deltaX, float deltaY) {
        PhotoActivity act = (PhotoActivity) this.host;
        EditPanelView editPanelView = act.editPanelView;
        Integer rectDirection = null;
        if (editPanelView != null) {
            rectDirection = editPanelView.getRectDirection();
        }
        int deltaX3 = rectDirection != null ? rectDirection.intValue() : 0;
        act.getSelectView().nudgeLastLine(deltaX, deltaY, deltaX3);
    }

    @Override
    public final void onPinch(float deltaX, float deltaY) {
        PhotoActivity act = (PhotoActivity) this.host;
        act.getSelectView().moveLast(deltaX, deltaY);
    }

    // Moves the current stage one step forward.
    @Override
    public final void onReset() {
        PhotoActivity act = (PhotoActivity) this.host;
        // Dispatch depends on the enum's ordinal values, so reordering the EditMode constants
        // changes which mode is entered: 26 to setSliceMode, 27 to setSliceTwoMode, 50 to
        // setCutOutMode, 51 to setEraseMode, and anything else does nothing.
        int iOrdinal = act.editState.stage.ordinal();
        if (iOrdinal != 26) {
            if (iOrdinal != 27) {
                if (iOrdinal != 50) {
                    if (iOrdinal == 51) {
                        setEraseMode(true);
                    }
                    return;
                } else {
                    setCutOutMode(true);
                    return;
                }
            }
            setSliceTwoMode(true);
            return;
        }
        setSliceMode(true);
    }

    @Override
    public final void onShow() {
        syncSliceState();
        PathOverlay pathOverlay = this.sliceState;
        pathOverlay.invalidateView();
        ImageTransform layerMatrix = pathOverlay.imageMatrix;
        this.eraseState.setTransform(layerMatrix);
    }

    // Steps back to the previous stage.
    @Override
    public final void onSave() {
        PhotoActivity act = (PhotoActivity) this.host;
        // Ordinals map differently from onReset: 26 to setEraseMode, 27 to setSliceMode, 28 to
        // setSliceTwoMode and 51 to setCutOutMode, all with false; any other ordinal does nothing.
        int iOrdinal = act.editState.stage.ordinal();
        if (iOrdinal != 51) {
            switch (iOrdinal) {
                case 26:
                    setEraseMode(false);
                    return;
                case 27:
                    setSliceMode(false);
                    return;
                case 28:
                    setSliceTwoMode(false);
                    return;
                default:
                    return;
            }
        }
        setCutOutMode(false);
    }

    @Override
    public final void onStateChanged(BlendOption blendOption) {
        ImageLayer imageLayer = this.originalState;
        Bitmap origin = imageLayer.getBitmap(selection.BitmapSource.ORIGIN);
        Bitmap bitmapFromMask = null;
        // A missing original or a failed mask leaves bitmapFromMask null, and the layer's current
        // bitmap is then set to null.
        if (origin != null) {
            Bitmap bitmapCreateBitmap = Bitmap.createBitmap(origin.getWidth(), origin.getHeight(), Bitmap.Config.ARGB_8888);
            Bitmap bitmapApplyAlphaMask = BitmapUtils.applyAlphaMask(origin, -1);
            if (bitmapApplyAlphaMask != null) {
                Canvas canvas = new Canvas(bitmapCreateBitmap);
                Paint paint = new Paint();
                Paint overlayPaint = new Paint();
                // An identity matrix draws both bitmaps at 0,0 without scaling, so they line up
                // pixel for pixel.
                final Matrix blendMatrix = new Matrix();
                AdjustValues adjustValues = new AdjustValues();
                adjustValues.warmth = 0;
                BitmapUtils.applyAdjustmentsToPaint(paint, adjustValues, null, null);
                canvas.drawBitmap(origin, blendMatrix, paint);
                // With no blend option only the adjusted original is drawn.
                if (blendOption != null) {
                    ViewUtils.applyBlendMode(overlayPaint, blendOption.blendMode, blendOption.porterDuffMode);
                    canvas.drawBitmap(bitmapApplyAlphaMask, blendMatrix, overlayPaint);
                }
                bitmapFromMask = bitmapCreateBitmap;
            }
        }
        imageLayer.setCurrent(bitmapFromMask);
    }

    @Override
    public final void onRefresh() {
        PhotoActivity act = (PhotoActivity) this.host;
        EditPanel editPanel = act.editPanel;
        if (editPanel != null) {
            editPanel.updateState(false, false);
        }
        SlidingPanelView slidingPanelView = act.editPanel;
        if (slidingPanelView != null) {
            slidingPanelView.show();
        }
    }

    @Override
    public final void onRedo() {
        PhotoActivity act = (PhotoActivity) this.host;
        SlidingPanelView slidingPanelView = act.dualSeekPanel;
        if (slidingPanelView != null) {
            slidingPanelView.show();
        }
    }

    @Override
    public final void onHighlight(int value) {
        float highlightValue = value;
        Float width = Float.valueOf(highlightValue);
        this.fillState.setStrokeWidth(width);
        Float width2 = Float.valueOf(highlightValue);
        this.sliceState.setStrokeWidth(width2);
    }

    @Override
    public final void onTextEdit() {
        PhotoActivity act = (PhotoActivity) this.host;
        SlidingPanelView slidingPanelView = act.imageEditPanel;
        if (slidingPanelView != null) {
            slidingPanelView.show();
        }
        ImageEditPanelView imageEditPanelView = act.imageEditPanel;
        if (imageEditPanelView != null && !imageEditPanelView.highlightEnabled) {
            act.applyEraseType(selection.ToolMode.COLOR, true);
            act.getImgPhoto().setCropType(selection.CropType.NONE);
            act.getEraseView().setVisibility(0);
        }
    }

    // Values below 50 darken the base color towards black, values above 50 lighten it towards white.
    @Override
    public final void onSizeChanged(int value) {
        PhotoActivity act = (PhotoActivity) this.host;
        Integer colorA = act.editState.colorA;
        int gray = colorA != null ? colorA : 0;
        // Worked values: 30 blends 0.2 toward -16777216 (opaque black ARGB), 80 blends 0.3 toward
        // -1 (opaque white), and exactly 50 keeps colorA; a null colorA starts from 0. The result
        // goes to both overlays' stroke color.
        if (value < 50) {
            gray = ColorUtil.blend(0.5f - (value * 0.01f), gray, -16777216);
        } else if (value > 50) {
            gray = ColorUtil.blend((value * 0.01f) - 0.5f, gray, -1);
        }
        this.sliceState.setStrokeColor(gray);
        this.fillState.setStrokeColor(gray);
    }

    @Override
    public final void onIndexChanged(int value) {
        PhotoActivity act = (PhotoActivity) this.host;
        Integer colorA = act.editState.colorA;
        int gray = colorA != null ? colorA : 0;
        if (value < 50) {
            gray = ColorUtil.blend(0.5f - (value * 0.01f), gray, -16777216);
        } else if (value > 50) {
            gray = ColorUtil.blend((value * 0.01f) - 0.5f, gray, -1);
        }
        this.fillState.setFillColor(gray);
    }

    /**
     * Toggles eraseState's alpha and passes the returned boolean on as the top icon state.
     */
    @Override
    public final void onInit() {
        ((PhotoActivity) this.host).getExtraMenu().setTopIcon(this.eraseState.toggleAlpha());
    }

    @Override
    public final void onRecycle() {
        final PhotoActivity act = (PhotoActivity) this.host;
        int iOrdinal = act.editState.stage.ordinal();
        if (iOrdinal != 50) {
            if (iOrdinal != 51) {
                switch (iOrdinal) {
                    case 26:
                        View view = act.getExtraMenu().shadowsView;
                        if (view != null) {
                            view.setVisibility(0);
                        }
                        View view2 = act.getExtraMenu().clarityView;
                        if (view2 != null) {
                            view2.setVisibility(0);
                        }
                        break;
                    case 27:
                        View view3 = act.getExtraMenu().vignetteView;
                        if (view3 != null) {
                            view3.setVisibility(0);
                        }
                        break;
                    case 28:
                        act.getExtraMenu().setTopIcon(true);
                        act.getExtraMenu().showSecondaryControls(true, true, true);
                        View view4 = act.getExtraMenu().textureView;
                        if (view4 != null) {
                            view4.setVisibility(0);
                        }
                        View view5 = act.getExtraMenu().cancelButton;
                        if (view5 != null) {
                            view5.setVisibility(0);
                        }
                        View view6 = act.getExtraMenu().zoomInButton;
                        if (view6 != null) {
                            view6.setVisibility(0);
                        }
                        break;
                }
                return;
            }
            act.getExtraMenu().showSecondaryControls(true, true, true);
            return;
        }
        // Ordinal 50 also refreshes the buttons and shows the add, delete and selection views.
        BaseEditorController.updateButtons(this);
        act.getImgAdd().setVisibility(0);
        act.getImgDelete().setVisibility(0);
        act.getSelectView().setVisibility(0);
        View view7 = act.getExtraMenu().shadowsView;
        if (view7 != null) {
            view7.setVisibility(0);
        }
    }

    @Override
    public final void onHolderBound(LayerHolder layerHolder) {
        // Both effect views and the selection are cleared so nothing from the previous layer stays
        // drawn, and the extra buttons are hidden.
        this.activeState = layerHolder.item;
        PhotoView photoView = this.sliceView;
        if (photoView != null) {
            photoView.clearAll();
        }
        PhotoView photoView2 = this.cutOutView;
        if (photoView2 != null) {
            photoView2.clearAll();
        }
        PhotoActivity act = (PhotoActivity) this.host;
        act.editState.clearSelection();
        act.getExtraMenu().setButtonsVisible(false, false);
    }

    @Override
    public final void onCopy() {
        PhotoActivity act = (PhotoActivity) this.host;
        // Starts an oval when there is no last line, so a line exists before the MOVE tool is
        // applied.
        if (act.getSelectView().getLastLine() == null) {
            act.getSelectView().startOval(null);
        }
        act.applyEraseType(selection.ToolMode.MOVE, true);
        BaseEditorController.updateButtons(this);
        SlidingPanelView slidingPanelView = act.editPanelView;
        if (slidingPanelView != null) {
            slidingPanelView.show();
        }
    }

    @Override
    public final void onResume() {
        PhotoActivity act = (PhotoActivity) this.host;
        // Restores the main crop type that setSliceTwoMode and onTextEdit may have replaced with
        // NONE.
        act.getImgPhoto().setCropType(selection.CropType.MAIN);
    }
}
