/*
 * Runs a six-stage cut-out editing flow on a PhotoActivity, keeping the current stage in the
 * activity's editState.stage, which goes from CUT_POP_SLICE to CUT_POP_SLICE_6. onReset calls the
 * current stage's toggle method with true, which moves to the next stage either directly or
 * through a callback. onSave calls the previous stage's toggle with false, which resets that
 * stage's layers and sets the stage before it. onStart must run first, because it creates the
 * effect views, collage view and renderer that later methods read, each behind a null check. In
 * the last stage, selectedLayer decides which view gets touches and crop types.
 */
package app.editor.mode;

import callback.PathsCallback;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Region;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.internal.measurement.K1_2;

import dan.prod.image.activity.PhotoActivity;
import dan.prod.image.ui.view.CollageView;
import dan.prod.image.ui.view.PhotoView;

import app.image.layers.ImageLayer;
import app.image.layers.PathOverlay;
import app.image.layers.AlphaLayer;
import app.imageedit.model.EditState;
import app.imageedit.model.ImageTransform;
import app.imageedit.model.ColorGroup;
import app.adjust.LayerListView;
import app.adjust.LayerPanelView;
import app.adjust.ImageEditPanelView;
import app.adjust.DualSeekPanel;
import app.adjust.OverlayPanel;
import app.ui.LayerHolder;
import app.editor.BitmapOverlayView;
import app.icon.shape.BlobShape;
import selection.CropType;
import selection.EditMode;
import selection.ToolMode;
import colors.ColorUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The delegate inherited from EditorAction is always cast to ImageLayer here and treated as the
 * main image layer throughout.
 */
public final class CropController extends EditorAction {

    public CropController(PhotoActivity act) {
        super(act, new ImageLayer(), false);
    }

    /**
     * Six overlay layers; onStart binds each one to its own PhotoView, and the stage toggles fill
     * or clear their bitmaps and paths.
     */
    public final PathOverlay colorLayer = new PathOverlay(true);
    public final ImageLayer pathLayer = new ImageLayer();
    public final PathOverlay brushLayer = new PathOverlay(true);
    public final ImageLayer transformLayer = new ImageLayer();
    public final AlphaLayer maskLayer = new AlphaLayer();
    public final PathOverlay filterLayer = new PathOverlay(false);

    /**
     * These views are null until onStart creates them, which is why every use is wrapped in a null
     * check.
     */
    public PhotoView mainView;
    public PhotoView overlayView;
    public PhotoView maskView;
    public PhotoView cropView;
    public PhotoView eraseView;
    public PhotoView previewView;
    public CollageView collageView;
    public BitmapOverlayView renderer;

    /**
     * Extra translation that applyModel adds to brushLayer's matrix; within this class it is only
     * written when toggleColorCrop(false) resets it to zero.
     */
    public float offsetX;
    public float offsetY;
    /**
     * The layer the user is working on. It is set by toggleMaskMode, toggleColorCrop and
     * onHolderBound, and read by updateCropTypes, getPhotoView and onTouchEvent; null is treated
     * like the main layer in updateCropTypes.
     */
    public ImageLayer selectedLayer;

    @Override
    public PhotoView getPhotoView2() {
        PhotoView photoView;
        PhotoActivity act = (PhotoActivity) host;
        switch (act.editState.stage) {
            case CUT_POP_SLICE_3: {
                photoView = mainView;
                if (photoView == null) {
                    photoView = act.getImgPhoto();
                }
                break;
            }
            default: {
                photoView = act.getImgPhoto();
                break;
            }
        }
        return photoView;
    }

    @Override
    public void onDestroy() {
        CollageView collageView = this.collageView;
        if (collageView == null) {
            return;
        }

        // With fewer than four items, a new BlobShape clip view replaces the current one before
        // the buttons are refreshed from the collage size.
        if (collageView.getSize() < 4) {
            collageView.replaceClipView(new BlobShape(), null, 0.0F);
        }

        // Refreshes add/delete with the current size; for example, an empty collage gives size 0,
        // which disables delete and enables add.
        updateUndoRedoButtons(collageView.getSize());

        collageView.setStrokeShape(4.0F);
        collageView.setClipVisible(false);
    }

    @Override
    public void onMetadataChanged(ColorGroup md) {
        CollageView collageView = this.collageView;
        if (collageView != null) {
            collageView.loadModel(md);
        }
    }

    @Override
    public void onEnter() {
        CollageView collageView = this.collageView;
        if (collageView != null) {
            collageView.setEnableTouch(false);
        }
    }

    @Override
    public BitmapOverlayView getOverlayView() {
        return renderer;
    }

    /**
     * Gives all three path overlays the same model transform. Then brushLayer alone is shifted by
     * (offsetX, offsetY), so it can sit apart from filterLayer, which keeps the plain transform.
     */
    public final void applyModel(final ImageTransform imageTransform) {
        colorLayer.setTransform(imageTransform);
        PathOverlay filterLayer = this.filterLayer;
        filterLayer.setTransform(imageTransform);
        PathOverlay brushLayer = this.brushLayer;
        brushLayer.setTransform(imageTransform);

        // filterLayer is set a second time from the transform's plain values, after the
        // ImageTransform overload above.
        filterLayer.setTransform(imageTransform.getTransformValues());

        // The brush layer is shifted by the stored offset
        brushLayer.transform.matrix.postTranslate(offsetX, offsetY);
        View view = brushLayer.view;
        if (view != null) {
            view.invalidate();
        }

        // Pushes brushLayer's shifted matrix values back through setTransform, so the layer's
        // stored values include the offset.
        brushLayer.setTransform(brushLayer.transform.getTransformValues());
    }

    /**
     * With false this goes back to the first stage at once. With true it exports the selection
     * from the main layer's transform, and the callback passed to exportSelection takes over from
     * there, so the stage is not set in this branch.
     */
    public final void toggleMainCrop(final boolean isMainMode) {
        final Continuation saveCallback = new Continuation(this, isMainMode, 0);

        ImageLayer mainLayer = (ImageLayer) delegate;
        final PhotoActivity photoActivity = (PhotoActivity) host;

        if (!isMainMode) {
            // RESET
            mainLayer.resetToOrigin();

            PathOverlay.setPaths(filterLayer, null);

            brushLayer.setBitmaps(null, null);
            colorLayer.setBitmaps(null, null);

            saveCallback.call();
            photoActivity.editState.stage = EditMode.CUT_POP_SLICE;
            photoActivity.updateMenus();

        } else {
            // The final true argument differs from toggleEraseCrop, which calls the same export
            // with false for the color layer.
            exportSelection(mainLayer.transform, photoActivity.editState.dirty,
                    new K1_2(this, 17, saveCallback), true);

        }
    }

    /**
     * The false branch resets the collage and the color layer and returns to CUT_POP_SLICE_2. The
     * true branch exports from colorLayer's transform and leaves the next step to the export
     * callback.
     */
    public final void toggleEraseCrop(final boolean isMainMode) {
        final Continuation saveCallback = new Continuation(this, isMainMode, 1);

        final ImageLayer colorLayer = this.colorLayer;
        final PhotoActivity photoActivity = (PhotoActivity) host;

        if (!isMainMode) {
            // RESET
            CollageView collageView = this.collageView;
            if (collageView != null) {
                // Both the collage's item list and its child views are cleared, so the model and
                // the view hierarchy stay matched at zero items.
                List items = collageView.items;
                items.clear();
                collageView.removeAllViews();
            }

            colorLayer.setAlpha(128);
            colorLayer.resetToOrigin();
            saveCallback.call();

            // Line mode is entered again with the same arguments onStart uses, so going back here
            // restores the input state of the start.
            photoActivity.getMain().enterLineMode(true, false);

            photoActivity.editState.stage = EditMode.CUT_POP_SLICE_2;
            photoActivity.updateMenus();
        } else {
            exportSelection(colorLayer.transform, photoActivity.editState.dirty,
                    new L0.c_2(this, 18, saveCallback), false);
        }
    }

    /**
     * Has no save callback, unlike the other toggles. false clears the layer list and sets
     * CUT_POP_SLICE_4; true sets CUT_POP_SLICE_5 and adds the main layer's current source as a
     * list entry.
     */
    public final void toggleOverlay(final boolean isMainMode) {
        final PhotoActivity photoActivity = (PhotoActivity) host;
        if (!isMainMode) {
            final LayerListView layerListView = photoActivity.layerListView;
            if (layerListView != null) {
                layerListView.clearLayers();
            }
            photoActivity.editState.stage = EditMode.CUT_POP_SLICE_4;
        } else {
            photoActivity.editState.stage = EditMode.CUT_POP_SLICE_5;
            LayerListView layerListView = photoActivity.layerListView;
            if (layerListView != null) {
                LayerListView.addLayer(layerListView, ((ImageLayer) delegate).currentSource(), true, 4);
            }
        }
        final View renderer = this.renderer;
        if (renderer != null) {
            // The renderer is shown only in the forward direction, matching the overlay stage that
            // true enters.
            renderer.setVisibility((isMainMode ? View.VISIBLE : View.GONE));
        }
        photoActivity.updateMenus();
    }

    /**
     * Both branches rebuild the layer panel from a cleared state. The true branch renders the
     * overlay into a bitmap, hands it to three layers and shows their views. The false branch
     * drops those bitmaps and shows only the main and brush layers again.
     */
    public final void toggleMaskMode(final boolean isMainMode) {
        PhotoActivity photoActivity = (PhotoActivity) host;

        LayerPanelView layerPanel = photoActivity.layerPanelView;
        if (layerPanel != null) {
            layerPanel.clearLayers();
        }

        ImageLayer previewLayer = pathLayer;
        ImageLayer eraseLayer = transformLayer;

        ImageLayer mainLayer = (ImageLayer) delegate;
        EditState editState = photoActivity.editState;

        PathOverlay pathOverlay = brushLayer;
        AlphaLayer maskLayer = this.maskLayer;

        if (!isMainMode) {
            // RESET
            selectedLayer = null;
            maskLayer.clearAlpha();
            editState.stage = EditMode.CUT_POP_SLICE_5;

            LayerPanelView layerPanel2 = photoActivity.layerPanelView;
            if (layerPanel2 != null) {
                LayerPanelView.buildLayerViewsDefault(layerPanel2, s4.g.c(new ImageLayer[]{mainLayer, pathOverlay}), 0, 6);
            }

            eraseLayer.setBitmaps(null, null);
            previewLayer.setBitmaps(null, null);
            maskLayer.setBitmaps(null, null);

        } else {
            BitmapOverlayView renderer = this.renderer;

            // Renders the overlay once; the two ARGB_8888 bitmaps below are created blank at the
            // same size. If the renderer or its render is null, all three stay null and the layers
            // below get null bitmaps.
            Bitmap bitmapRender = (renderer != null ? renderer.renderBitmap(null) : null);
            Bitmap bitmapGrey = (bitmapRender != null ? Bitmap.createBitmap(bitmapRender.getWidth(), bitmapRender.getHeight(), Bitmap.Config.ARGB_8888) : null);
            Bitmap bitmapBlack = (bitmapRender != null ? Bitmap.createBitmap(bitmapRender.getWidth(), bitmapRender.getHeight(), Bitmap.Config.ARGB_8888) : null);

            editState.stage = EditMode.CUT_POP_SLICE_6;
            // The main layer starts selected, so onTouchEvent in this stage first goes to the
            // superclass handler.
            selectedLayer = mainLayer;

            // transformLayer gets the render as both of its bitmaps, while pathLayer and maskLayer
            // each pair the render with their own blank bitmap.
            eraseLayer.setBitmaps(bitmapRender, bitmapRender);
            previewLayer.setBitmaps(bitmapRender, bitmapGrey);
            maskLayer.setBitmaps(bitmapRender, bitmapBlack);

            LayerPanelView layerPanel2 = photoActivity.layerPanelView;
            if (layerPanel2 != null) {
                // Here the panel lists five layers, where the reset branch lists two; the two
                // trailing numbers also differ between the calls.
                LayerPanelView.buildLayerViewsDefault(layerPanel2, s4.g.c(new ImageLayer[]{eraseLayer, mainLayer, previewLayer, pathOverlay, maskLayer}), 1, 4);
            }
        }

        // Crop mode is cleared on the brush view in both directions.
        PhotoView photoView = cropView;
        CropType cropType = CropType.NONE;
        if (photoView != null) {
            photoView.setCropType(cropType);
        }

        PhotoView maskView2 = maskView;
        if (maskView2 != null) {
            // maskView, eraseView and previewView show the pathLayer, transformLayer and maskLayer
            // work; they are visible only while this stage is active.
            maskView2.setVisibility(isMainMode ? View.VISIBLE : View.GONE);
        }

        PhotoView eraseView2 = eraseView;
        if (eraseView2 != null) {
            eraseView2.setVisibility(isMainMode ? View.VISIBLE : View.GONE);
        }

        PhotoView previewView2 = previewView;
        if (previewView2 != null) {
            previewView2.setVisibility(isMainMode ? View.VISIBLE : View.GONE);
        }

        BitmapOverlayView renderer2 = renderer;
        if (renderer2 != null) {
            // 8 and 0 are View.GONE and View.VISIBLE, so the renderer is hidden exactly when the
            // three views above are shown, and the reverse.
            renderer2.setVisibility(isMainMode ? 8 : 0);
        }

        // The main photo view crops only after leaving this stage; inside it, the erase tool below
        // is active instead.
        photoActivity.getImgPhoto().setCropType(isMainMode ? cropType : CropType.MAIN);

        photoActivity.applyEraseType(isMainMode ? ToolMode.ERASE : ToolMode.NONE, true);
        photoActivity.updateMenus();
    }

    /**
     * false undoes the offset, the lastPoint and brushLayer's paths and mask, then returns to
     * CUT_POP_SLICE_3. true turns the collage paths into clip regions and composites them on the
     * brush view; with no paths it goes straight to CUT_POP_SLICE_4.
     */
    public final void toggleColorCrop(final boolean isMainMode) {
        final Continuation saveCallback = new Continuation(this, isMainMode, 2);

        final ImageLayer mainLayer = (ImageLayer) delegate;
        final PathOverlay brushLayer = this.brushLayer;
        final PhotoActivity photoActivity = (PhotoActivity) host;

        if (!isMainMode) {
            // RESET
            offsetX = 0.0f;
            offsetY = 0.0f;
            // A null lastPoint makes onSelectionChanged return early, so selection changes stop
            // moving the overlays.
            photoActivity.editState.lastPoint = null;

            mainLayer.updateTransform();
            applyModel(mainLayer.transform);

            LayerPanelView layerPanelView = photoActivity.layerPanelView;
            if (layerPanelView != null) {
                layerPanelView.clearLayers();
            }

            photoActivity.getImgPhoto().setCropType(CropType.NONE);

            brushLayer.resetToOrigin();
            PathOverlay.setPaths(brushLayer, null);
            brushLayer.setMaskEnabled(null);

            saveCallback.call();
            photoActivity.editState.stage = EditMode.CUT_POP_SLICE_3;
            photoActivity.updateMenus();

        } else {
            CollageView collageView = this.collageView;
            List<Path> paths = (collageView != null ? collageView.getPaths() : null);

            selectedLayer = null;

            // A (1, 1) lastPoint lets onSelectionChanged shift filterLayer and brushLayer by one
            // unit in each direction right away; onHighlight later replaces it.
            photoActivity.editState.lastPoint = new PointF(1.0f, 1.0f);

            LayerPanelView layerPanelView2 = photoActivity.layerPanelView;
            if (layerPanelView2 != null) {
                LayerPanelView.buildLayerViewsDefault(layerPanelView2, s4.g.c(new ImageLayer[]{mainLayer, brushLayer}), 0, 6);
            }

            if (paths != null && !paths.isEmpty()) {
                // One region per collage path, clipped to the path's bounds
                List<Region> regions = new ArrayList<>();
                for (Path path : paths) {
                    Region item = new Region();
                    regions.add(item);
                    RectF rectF = new RectF();
                    Region region = new Region();
                    path.computeBounds(rectF, true);
                    region.set((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom);
                    item.setPath(path, region);
                }

                PhotoView cropView = this.cropView;
                if (cropView != null) {
                    PathsCallback pathsCallbackNew = new PathsCallback(this, paths, saveCallback, 0);
                    // On this branch the stage is not changed here; moving on is left to the
                    // PathsCallback handed to composite, which also gets the paths and the save
                    // callback. With a null cropView nothing else happens.
                    cropView.composite((ArrayList) regions, pathsCallbackNew, false);
                }
            } else {
                // With no collage paths, or no collage view, there is nothing to composite, so the
                // step completes directly.
                saveCallback.call();
                photoActivity.editState.stage = EditMode.CUT_POP_SLICE_4;
                photoActivity.updateMenus();
            }
        }
    }

    @Override
    public boolean isReady() {
        // False only in the first stage.
        EditState editState = ((PhotoActivity) host).editState;
        return editState.stage != EditMode.CUT_POP_SLICE;
    }

    @Override
    public boolean isLoading() {
        // True in every stage except the last one, CUT_POP_SLICE_6.
        return ((PhotoActivity) host).editState.stage != EditMode.CUT_POP_SLICE_6;
    }

    @Override
    public void setEffectStrength(int i) {
        // The same strength value sets the alpha of both path overlays, so they fade together.
        filterLayer.setAlpha(i);
        brushLayer.setAlpha(i);
    }

    @Override
    public void onInit() {
        PhotoActivity photoActivity = (PhotoActivity) host;
        // The top icon is shown only when the mask layer has an alpha paint set.
        photoActivity.getExtraMenu().setTopIcon(maskLayer.alphaPaint != null);
    }

    @Override
    public void onStart() {
        PhotoActivity photoActivity = (PhotoActivity) host;
        // Binds the edit menu actions before any views are created.
        photoActivity.getEdit().bindAdjustAction();

        photoActivity.getEdit().bindAddAction();
        photoActivity.getEdit().bindSizeAction();
        photoActivity.getEdit().bindShapeAction(true);
        photoActivity.getEdit().bindSelectAction();
        photoActivity.getEdit().bindPickAction();

        // mainView, which shows colorLayer, and eraseView, which shows transformLayer, go on the B
        // layer view; the other four go on the F layer view.
        mainView = createEffectView(photoActivity.getBLayerView(), colorLayer, false);
        overlayView = createEffectView(photoActivity.getFLayerView(), filterLayer, false);
        maskView = createEffectView(photoActivity.getFLayerView(), pathLayer, false);
        cropView = createEffectView(photoActivity.getFLayerView(), brushLayer, false);
        eraseView = createEffectView(photoActivity.getBLayerView(), transformLayer, false);
        previewView = createEffectView(photoActivity.getFLayerView(), maskLayer, false);

        PhotoView cropView = this.cropView;
        if (cropView != null) {
            // Each of the two views gets its own crop action object built with this controller.
            cropView.setCropAction(new app.dispatch2.ActionDispatcher(2, this));
        }

        PhotoView eraseView = this.eraseView;
        if (eraseView != null) {
            eraseView.setCropAction(new L0.l_2(29, this));
        }

        // Only the pending status is set to the first stage here; stage itself is not changed by
        // this method.
        photoActivity.editState.pendingStatus = EditMode.CUT_POP_SLICE;

        collageView = createCollageView(photoActivity.getFLayerView(), false);
        colorLayer.drawOrder = null;
        // colorLayer's drawOrder is cleared, while filterLayer and brushLayer both get
        // Boolean.FALSE through the shared local.
        Boolean disabled = filterLayer.drawOrder = Boolean.FALSE;

        renderer = createOverlayView(photoActivity.getFLayerView(), false);
        brushLayer.drawOrder = disabled;

        DualSeekPanel dualSeekPanel = photoActivity.dualSeekPanel;
        if (dualSeekPanel != null) {
            View view = dualSeekPanel.opacityBar;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        }

        PhotoView cropView2 = this.cropView;
        if (cropView2 != null) {
            // The brush view is unlocked here; onBegin does the same for the renderer.
            cropView2.locked = false;
        }

        CollageView collageView = this.collageView;
        if (collageView != null) {
            collageView.setHasSelection(true);
        }

        // Attaches the main layer to the main photo view with a null second argument.
        photoActivity.getImgPhoto().attachLayer((ImageLayer) delegate, null);

        photoActivity.getMain().enterLineMode(true, false);

        DualSeekPanel dualSeekPanel2 = photoActivity.dualSeekPanel;
        if (dualSeekPanel2 != null) {
            dualSeekPanel2.setRange(20, 0, 4);
        }

        ImageEditPanelView imageEditPanelView = photoActivity.imageEditPanel;
        if (imageEditPanelView != null) {
            // Turning highlightEnabled on here means onTextEdit skips its color-tool branch until
            // something turns it off.
            imageEditPanelView.highlightEnabled = true;
            imageEditPanelView.showGroup = true;
            imageEditPanelView.updateVisibility();
        }

        // Both layer containers must be visible, since the effect, collage and overlay views
        // created above live inside them.
        photoActivity.getBLayerView().setVisibility(View.VISIBLE);
        photoActivity.getFLayerView().setVisibility(View.VISIBLE);
    }


    @Override
    public void onOpen() {
        CollageView collageView = this.collageView;
        if (collageView == null) {
            return;
        }
        // After removing the selected item, the add/delete buttons are updated from the new size.
        collageView.removeSelectedView(false);
        updateUndoRedoButtons(collageView.getSize());
    }

    @Override
    public void onUndo() {
        PhotoActivity photoActivity = (PhotoActivity) host;
        OverlayPanel overlayPanel = photoActivity.editShapeView;
        if (overlayPanel != null) {
            overlayPanel.show();
        }
    }

    @Override
    public void onIndexChanged(int n) {
        // With no stored color the base is 0, so the blend starts from a transparent color.
        Integer colorA = ((PhotoActivity) host).editState.colorA;
        int color = colorA != null ? colorA : 0;
        // Below 50 the color is blended towards black, above 50 towards white
        if (n < 50) {
            color = ColorUtil.blend(0.5F - n * 0.01F, color, -16777216);
        } else if (n > 50) {
            color = ColorUtil.blend(n * 0.01F - 0.5F, color, -1);
        }
        // SRC_IN tinting keeps colorLayer's alpha shape and replaces its colors with the result.
        colorLayer.setTint(color, PorterDuff.Mode.SRC_IN);
    }

    @Override
    public void onTextEdit() {
        PhotoActivity photoActivity = (PhotoActivity) host;
        OverlayPanel overlayPanel = photoActivity.editPanelView;
        if (overlayPanel != null) {
            overlayPanel.show();
        }
        ImageEditPanelView imageEditPanelView = photoActivity.imageEditPanel;
        // Runs only while the highlight flag is off; it switches to the color tool, clears crop
        // modes on both views and shows the erase view for sampling.
        if (imageEditPanelView != null && !imageEditPanelView.highlightEnabled) {
            photoActivity.applyEraseType(ToolMode.COLOR, true);
            PhotoView cropView = this.cropView;
            CropType cropType = CropType.NONE;
            if (cropView != null) {
                cropView.setCropType(cropType);
            }
            photoActivity.getImgPhoto().setCropType(cropType);
            photoActivity.getEraseView().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onHighlight(int i) {
        PhotoActivity act = (PhotoActivity) host;
        // The raw value is kept as the stroke width in editState.angle, and a quarter of it
        // becomes the overlay offset; for example, i = 8 stores 8.0 and lastPoint (2.0, 2.0).
        float value = i;
        float offset = 0.25F * value;
        act.editState.angle = value;
        act.editState.lastPoint = new PointF(offset, offset);
        ImageEditPanelView imageEditPanelView = act.imageEditPanel;
        if (imageEditPanelView != null) {
            imageEditPanelView.notifyDirectAction();
        }
    }

    @Override
    public void onHide() {
        super.onHide();
        // The mask layer's alpha is cleared after the superclass hide logic runs.
        maskLayer.clearAlpha();
    }

    @Override
    public Matrix getMatrix() {
        Matrix mat = null;
        // A matrix is returned only in the last stage, where it is transformLayer's live matrix,
        // not a copy; other stages return null.
        if (((PhotoActivity) host).editState.stage == EditMode.CUT_POP_SLICE_6) {
            ImageLayer imageLayer = transformLayer;
            mat = imageLayer.transform.matrix;
        }
        return mat;
    }

    @Override
    public void onRedo() {
        PhotoActivity photoActivity = (PhotoActivity) host;
        DualSeekPanel overlayPanel = photoActivity.dualSeekPanel;
        if (overlayPanel != null) {
            overlayPanel.show();
        }
    }

    @Override
    public void onAutoSaveChanged(boolean autoSave) {
        PhotoActivity activity = (PhotoActivity) host;
        // On true, the color is sampled from the erase view and becomes colorA, which
        // onIndexChanged and onSizeChanged later blend from. It also tints colorLayer and sets
        // both overlays' stroke colors.
        if (autoSave) {
            View eraseView = activity.getEraseView();
            int response = sampleColorAt(eraseView);
            activity.editState.colorA = response;
            // Crop types are refreshed before the new color is applied to the layers.
            updateCropTypes();
            colorLayer.setTint(response, PorterDuff.Mode.SRC_IN);
            filterLayer.setStrokeColor(response);
            brushLayer.setStrokeColor(response);

            ImageEditPanelView imageEditPanelView = activity.imageEditPanel;
            if (imageEditPanelView != null) {
                imageEditPanelView.notifyDirectAction();
            }
        }
        // The erase view and the color tool are active only while auto-save is off, so sampling
        // stops once a color has been taken.
        activity.getEraseView().setVisibility(!autoSave ? View.VISIBLE : View.GONE);
        activity.applyEraseType(autoSave ? ToolMode.NONE : ToolMode.COLOR, true);
    }

    @Override
    public void onSelectionChanged(boolean positiveX, boolean positiveY) {
        PhotoActivity photoActivity = (PhotoActivity) host;
        EditState editState = photoActivity.editState;
        PointF pointF = editState.lastPoint;
        // Without a lastPoint there is no offset to apply; toggleColorCrop(false) clears it.
        if (pointF == null) {
            return;
        }
        Float f3 = editState.angle;
        // Only the sign comes from the flags and the size comes from lastPoint; for example,
        // lastPoint (2, 2) with positiveX false and positiveY true gives an offset of (-2, 2).
        float abs = Math.abs(pointF.x) * (positiveX ? 1 : -1);
        float abs2 = Math.abs(pointF.y) * (positiveY ? 1 : -1);
        PathOverlay pathOverlay = filterLayer;
        pathOverlay.offset = new PointF(abs, abs2);
        if (pathOverlay.view != null) {
            pathOverlay.view.invalidate();
        }
        pathOverlay = brushLayer;
        pathOverlay.offset = new PointF(abs, abs2);
        if (pathOverlay.view != null) {
            pathOverlay.view.invalidate();
        }
        // The stored angle value from onHighlight is used as the stroke width of both overlays.
        filterLayer.setStrokeWidth(f3);
        brushLayer.setStrokeWidth(f3);
    }

    @Override
    public void onSave() {
        PhotoActivity photoActivity = (PhotoActivity) host;
        // Goes back one stage: each case calls the previous stage's toggle with false, which sets
        // that earlier stage. The first stage has no case, so saving there does nothing.
        switch (photoActivity.editState.stage) {
            case CUT_POP_SLICE_2: {
                toggleMainCrop(false);
                break;
            }
            case CUT_POP_SLICE_3: {
                toggleEraseCrop(false);
                break;
            }
            case CUT_POP_SLICE_4: {
                toggleColorCrop(false);
                break;
            }
            case CUT_POP_SLICE_5: {
                toggleOverlay(false);
                break;
            }
            case CUT_POP_SLICE_6: {
                toggleMaskMode(false);
                break;
            }
            default: {
            }
        }
    }

    @Override
    public void onRecycle() {
        PhotoActivity photoActivity = (PhotoActivity) host;
        // Shows the menu controls for the current stage; the first two stages hide the action
        // buttons and show only the icon label.
        switch (photoActivity.editState.stage) {
            case CUT_POP_SLICE: {
                photoActivity.getExtraMenu().setButtonsVisible(false, false);
                View helpButton = photoActivity.getExtraMenu().iconLabel;
                if (helpButton != null) {
                    helpButton.setVisibility(View.VISIBLE);
                }
                break;
            }
            case CUT_POP_SLICE_2: {
                photoActivity.getExtraMenu().setButtonsVisible(false, false);
                View helpButton = photoActivity.getExtraMenu().iconLabel;
                if (helpButton != null) {
                    helpButton.setVisibility(View.VISIBLE);
                }
                break;
            }
            case CUT_POP_SLICE_3: {
                // Passing 0 enables add and disables delete, which matches a collage with no
                // items.
                updateUndoRedoButtons(0);
                photoActivity.getImgAdd().setVisibility(View.VISIBLE);
                photoActivity.getImgDelete().setVisibility(View.VISIBLE);
                View view6 = photoActivity.getExtraMenu().cancelButton;
                if (view6 != null) {
                    view6.setVisibility(View.VISIBLE);
                }
                break;
            }
            case CUT_POP_SLICE_4: {
                View view7 = photoActivity.getExtraMenu().cancelButton;
                if (view7 != null) {
                    view7.setVisibility(View.VISIBLE);
                }
                View view8 = photoActivity.getExtraMenu().textureView;
                if (view8 != null) {
                    view8.setVisibility(View.VISIBLE);
                }
                View view9 = photoActivity.getExtraMenu().blacksView;
                if (view9 != null) {
                    view9.setVisibility(View.VISIBLE);
                }
                View view10 = photoActivity.getExtraMenu().tintView;
                if (view10 != null) {
                    view10.setVisibility(View.VISIBLE);
                }
                break;
            }
            case CUT_POP_SLICE_5: {
                View view11 = photoActivity.getExtraMenu().textureView;
                if (view11 != null) {
                    view11.setVisibility(View.VISIBLE);
                }
                View view12 = photoActivity.getExtraMenu().applyButton;
                if (view12 != null) {
                    view12.setVisibility(View.VISIBLE);
                }
                break;
            }
            case CUT_POP_SLICE_6: {
                // The last stage shows the secondary controls and hides the main ones, plus the
                // texture and clarity views.
                photoActivity.getExtraMenu().showSecondaryControls(true, true, true);
                photoActivity.getExtraMenu().showControls(false, false);
                View view14 = photoActivity.getExtraMenu().textureView;
                if (view14 != null) {
                    view14.setVisibility(View.VISIBLE);
                }
                View view15 = photoActivity.getExtraMenu().clarityView;
                if (view15 != null) {
                    view15.setVisibility(View.VISIBLE);
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public void onSizeChanged(int n) {
        Integer colorA = ((PhotoActivity) host).editState.colorA;
        // Uses the same 50-centred blend as onIndexChanged, but here the result goes to the
        // overlays' stroke colors, not the color layer's tint.
        int color = colorA != null ? colorA : 0;
        // Below 50 the color is blended towards black, above 50 towards white
        if (n < 50) {
            color = ColorUtil.blend(0.5F - n * 0.01F, color, -16777216);
        } else if (n > 50) {
            color = ColorUtil.blend(n * 0.01F - 0.5F, color, -1);
        }
        filterLayer.setStrokeColor(color);
        brushLayer.setStrokeColor(color);
    }

    @Override
    public void onHolderBound(LayerHolder holder) {
        // Selecting a row in the layer panel changes which view gets crop types and touches.
        selectedLayer = holder.item;
        updateCropTypes();
    }

    @Override
    public void onReject() {
        CollageView mainItemView = this.collageView;
        // An empty collage goes through onDestroy first; since 0 is under four, that swaps in a
        // new clip view and disables delete.
        if (mainItemView != null && mainItemView.getSize() == 0) {
            onDestroy();
        }
        CollageView collageView = this.collageView;
        if (collageView != null) {
            // Turns collage touches back on after onEnter turned them off.
            collageView.setEnableTouch(true);
        }
        PhotoActivity photoActivity = (PhotoActivity) host;
        OverlayPanel optionsPanel = photoActivity.layerListView;
        if (optionsPanel != null) {
            optionsPanel.show();
        }
    }

    @Override
    public void onResume() {
        PhotoActivity photoActivity = (PhotoActivity) host;
        // The erase view is hidden and the tool set to NONE, ending any color sampling from
        // onTextEdit or onAutoSaveChanged.
        photoActivity.getEraseView().setVisibility(View.GONE);
        updateCropTypes();

        photoActivity.applyEraseType(ToolMode.NONE, true);
    }

    /**
     * Works on the stage's ordinal, so the case numbers depend on EditMode's declaration order;
     * reordering that enum would send stages to the wrong case.
     */
    public final void updateCropTypes() {
        PhotoActivity act = (PhotoActivity) host;
        int stage = act.editState.stage.ordinal();
        switch (stage) {
            case 32: // CUT_POP_SLICE_4
            case 33: // CUT_POP_SLICE_5
                ImageLayer selected = selectedLayer;
                // Only one of the two views crops: with the main layer selected, or none, the main
                // photo view gets MAIN and the brush view NONE; any other layer swaps them.
                boolean compare = (selected == null || selected.equals((ImageLayer) delegate));

                CropType cropType = CropType.NONE;
                CropType cropType2 = CropType.MAIN;

                PhotoView view12 = cropView;
                if (view12 != null) {
                    view12.setCropType(compare ? cropType : cropType2);
                }
                act.getImgPhoto().setCropType(compare ? cropType2 : cropType);
                break;

            case 34: // CUT_POP_SLICE_6
                // In the last stage the erase tool is turned on, and the three stage views and the
                // edit selection are cleared.
                act.applyEraseType(ToolMode.ERASE, true);
                PhotoView view13 = maskView;
                if (view13 != null) {
                    view13.clearAll();
                }
                PhotoView view14 = previewView;
                if (view14 != null) {
                    view14.clearAll();
                }
                act.editState.clearSelection();
                PhotoView view15 = eraseView;
                if (view15 != null) {
                    view15.clearAll();
                }
                act.getExtraMenu().showControls(false, false);
                break;

            default:
                break;
        }
    }

    /**
     * Four is the item limit: size 4 disables add at alpha 0.4, size 0 disables delete, and sizes
     * 1 to 3 enable both.
     */
    public final void updateUndoRedoButtons(int size) {
        PhotoActivity act = (PhotoActivity) host;
        View addView = act.getImgAdd();
        boolean isAddEnabled = (size < 4);

        addView.setEnabled(isAddEnabled);
        addView.setAlpha(isAddEnabled ? 1.0f : 0.4f);

        View deleteView = act.getImgDelete();
        boolean isDeleteEnabled = (size > 0);

        deleteView.setEnabled(isDeleteEnabled);
        deleteView.setAlpha(isDeleteEnabled ? 1.0f : 0.4f);
    }

    @Override
    public void onSelect(int size) {
        // The stroke width is twice the given size; for example, size 5 gives width 10 on both
        // overlays.
        float width = (float) size * 2;
        filterLayer.setStrokeWidth(width);
        brushLayer.setStrokeWidth(width);
    }

    @Override
    public void onShow() {
        // transformLayer's transform is updated before the overlays are given the main layer's
        // transform.
        transformLayer.updateTransform();
        applyModel(((ImageLayer) delegate).transform);
    }

    @Override
    public void onReset() {
        // Goes forward one stage: each case calls the current stage's toggle with true. The last
        // stage has no case, so resetting there does nothing.
        switch (((PhotoActivity) host).editState.stage) {
            case CUT_POP_SLICE:
                toggleMainCrop(true);
                break;
            case CUT_POP_SLICE_2:
                toggleEraseCrop(true);
                break;
            case CUT_POP_SLICE_3:
                toggleColorCrop(true);
                break;
            case CUT_POP_SLICE_4:
                toggleOverlay(true);
                break;
            case CUT_POP_SLICE_5:
                toggleMaskMode(true);
                break;
            default:
                break;
        }
    }

    @Override
    public PhotoView getPhotoView() {
        PhotoActivity photoActivity = (PhotoActivity) host;
        PhotoView photoView = null;
        // Outside the last stage this always returns the main photo view. Inside it, brushLayer or
        // maskLayer picks previewView, the main layer or pathLayer picks maskView, and any other
        // layer, including null, picks eraseView.
        if (photoActivity.editState.stage == EditMode.CUT_POP_SLICE_6) {
            ImageLayer imageLayer = selectedLayer;
            if (Objects.equals(imageLayer, brushLayer) || Objects.equals(imageLayer, maskLayer)) {
                photoView = previewView;
            } else if (Objects.equals(imageLayer, (ImageLayer) delegate) || Objects.equals(imageLayer, pathLayer)) {
                photoView = maskView;
            } else {
                photoView = eraseView;
            }
        }

        // A null result, such as a view that onStart never created, falls back to the main photo
        // view.
        if (photoView == null) {
            photoView = photoActivity.getImgPhoto();
        }
        return photoView;
    }

    @Override
    public void onTouchEvent(final MotionEvent motionEvent) {
        switch (((PhotoActivity) host).editState.stage) {
            // The third stage takes no touches here, so even the superclass handler is skipped.
            case CUT_POP_SLICE_3:
                break;
            case CUT_POP_SLICE_6:
                ImageLayer selectedLayer = this.selectedLayer;
                // In the last stage, touches on the main layer use the default handler. brushLayer
                // touches go to the brush view and all others to the erase view, both in MAIN crop
                // mode.
                if (Objects.equals(selectedLayer, (ImageLayer) delegate)) {
                    super.onTouchEvent(motionEvent);
                } else {
                    boolean isBrush = Objects.equals(selectedLayer, brushLayer);
                    final CropType mainType = CropType.MAIN;
                    if (isBrush) {
                        final PhotoView photoView = cropView;
                        if (photoView != null) {
                            photoView.handleTouch(mainType, motionEvent, null);
                        }
                    } else {
                        final PhotoView eraseView = this.eraseView;
                        if (eraseView != null) {
                            eraseView.handleTouch(mainType, motionEvent, null);
                        }
                    }
                }
                break;
            default:
                super.onTouchEvent(motionEvent);
                break;
        }
    }

    @Override
    public void onBegin() {
        BitmapOverlayView renderer = this.renderer;
        if (renderer != null) {
            // The renderer is unlocked only when it exists, as onStart does for the brush view.
            renderer.locked = false;
        }
    }
}
