/*
 * Drives a four-stage text effect through the activity's editState.stage. onReset advances one
 * stage and onSave steps one back: INPUT reads typed text, TEXT places it in the container view,
 * TEXT_3D holds a dark gray mask and the text as two overlay layers, and TEXT_3D_2 renders those
 * layers into the layer states for erasing. onStart must run first, because it creates the two
 * effect views and the overlay view, loads the original bitmap into both states and sets the stage
 * to INPUT. In TEXT_3D_2 the delegate layer carries the text, primaryState the mask and
 * secondaryState a blank bitmap, and onShow keeps all three on the delegate's transform.
 */
package app.editor.mode;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.view.View;

import app.adjust.LayerListView;
import app.adjust.SlidingPanelView;
import app.animation.BitmapUtils;
import app.collect.util.ViewUtils;
import app.editor.BitmapOverlayView;
import app.image.layers.BlurLayer;
import app.image.layers.ImageLayer;
import app.imageedit.model.AdjustValues;
import app.imageedit.model.ImageTransform;
import selection.CropType;
import selection.BitmapSource;
import selection.ToolMode;
import selection.EditMode;
import app.ui.Card;
import app.ui.TextCard;

import dan.prod.image.R;
import dan.prod.image.activity.PhotoActivity;
import dan.prod.image.ui.view.ContainView;
import dan.prod.image.ui.view.PhotoView;

import editor.base.BaseEditorController;

/**
 * host and delegate come from BaseEditorController and are cast to PhotoActivity and BlurLayer
 * throughout.
 */
public final class EditModeController3 extends BaseEditorController {


    /**
     * Effect views over the activity's back and front layer views, created in onStart and shown
     * only in TEXT_3D_2; both are null-checked before each use.
     */
    public PhotoView primaryView;
    public PhotoView secondaryView;

    /**
     * primaryState starts with the original bitmap and receives the rendered mask (overlay layer
     * 0) in TEXT_3D_2; secondaryState then gets a blank bitmap the size of the delegate's current
     * bitmap.
     */
    public final BlurLayer primaryState = new BlurLayer();
    public final ImageLayer secondaryState = new ImageLayer();
    /**
     * Holds the mask and text layers during TEXT_3D; flagged invisible and locked when created in
     * onStart and hidden as a view in TEXT_3D_2.
     */
    public BitmapOverlayView layerView;

    public EditModeController3(PhotoActivity act) {
        super(act, new BlurLayer());
    }

    @Override
    public final BitmapOverlayView getOverlayView() {
        return layerView;
    }

    @Override
    public final PhotoView getPhotoView() {
        // Falls back to the activity's main photo view until onStart has set secondaryView, or
        // when creating it gave null.
        return secondaryView == null ? ((PhotoActivity) host).getImgPhoto() : secondaryView;
    }

    @Override
    public final Matrix getMatrix() {
        // Null when the delegate has no transform2, otherwise that transform's matrix.
        return ((BlurLayer) delegate).transform2 == null ? null
          : ((BlurLayer) delegate).transform2.matrix;
    }

    @Override
    public final boolean isReady() {
        // True only in the two 3D stages, that is once the mask and text layers have been built.
        EditMode editMode = ((PhotoActivity) host).editState.stage;
        return editMode == EditMode.TEXT_3D || editMode == EditMode.TEXT_3D_2;
    }

    @Override
    public final boolean isLoading() {
        // Every stage before TEXT_3D_2 counts as loading, so TEXT_3D is both loading and ready.
        EditMode editMode = ((PhotoActivity) host).editState.stage;
        return editMode == EditMode.INPUT || editMode == EditMode.TEXT || editMode == EditMode.TEXT_3D;
    }

    @Override
    public final void onShow() {
        // Re-applies the delegate's transform to both states, then passes the delegate's
        // transform2 to primaryState.
        final ImageTransform transform = ((BlurLayer) delegate).transform;
        primaryState.setTransform(transform);
        secondaryState.setTransform(transform);
        primaryState.updateTransform(((BlurLayer) delegate).transform2);
    }

    @Override
    public final void applyAdjustment(AdjustValues adjustValues) {
        // Adjustments act on primaryState only, not on the delegate or secondaryState.
        this.primaryState.applyFilter(null, adjustValues);
    }

    @Override
    public final void onStart() {
        final PhotoActivity act = (PhotoActivity) this.host;

        // Views are created before the bitmaps are loaded into the states they display; both
        // effect views are then hidden until TEXT_3D_2 while their containers are made visible.
        act.getImgPhoto().setCropType(CropType.MAIN);
        primaryView = this.createEffectView(act.getBLayerView(), primaryState, true);
        secondaryView = this.createEffectView(act.getFLayerView(), secondaryState, true);

        act.getEdit().bindAdjustAction();
        act.getEdit().bindAlignTools(true);
        act.getEdit().bindAddAction();
        act.getImgPhoto().attachLayer((ImageLayer) delegate, null);
        if (this.primaryView != null) {
            this.primaryView.setVisibility(View.GONE);
        }
        if (this.secondaryView != null) {
            this.secondaryView.setVisibility(View.GONE);
        }
        act.getFLayerView().setVisibility(View.VISIBLE);
        act.getBLayerView().setVisibility(View.VISIBLE);
        if (act.layerListView != null) {
            act.layerListView.setButtonsVisible(false);
        }
        // Created on the front layer view after the effect views; flagged invisible and locked
        // just below before any layer is added.
        layerView = createOverlayView(act.getFLayerView(), true);

        // Both states start from the photo's original bitmap, passed as both bitmaps, with the
        // delegate's transform.
        Bitmap bmp = act.getImgPhoto().getOriginBitmap();
        this.primaryState.setBitmapsAndTransform(bmp, bmp, ((BlurLayer) delegate).transform);
        bmp = act.getImgPhoto().getOriginBitmap();
        this.secondaryState.setBitmapsAndTransform(bmp, bmp, ((BlurLayer) delegate).transform);
        if (this.layerView != null) {
            this.layerView.visible = false;
        }
        if (this.layerView != null) {
            this.layerView.locked = true;
        }
        // The text menu is hidden and the keyboard shown because the flow begins in INPUT, where
        // onReset reads the typed text.
        act.getTextMenu().setShown(false);
        act.getInputTextView().setSoftKeyboardVisible(act, true);
        // The flow starts with text input and ends in the 3D text stage
        act.editState.stage = EditMode.INPUT;
        act.editState.pendingStatus = EditMode.TEXT_3D;
    }

    @Override
    public final void onSave() {
        final PhotoActivity act = (PhotoActivity) host;
        // Steps back one stage; INPUT and TEXT have no case, so saving there changes nothing.
        switch (act.editState.stage) {
            case TEXT_3D -> {
                if (this.layerView != null) {
                    // Clearing the overlay and layer list before returning to TEXT matters,
                    // because onReset in TEXT adds two more layers and TEXT_3D proceeds only when
                    // the overlay holds exactly 2.
                    this.layerView.clear();
                }
                if (act.layerListView != null) {
                    act.layerListView.clearLayers();
                }
                act.editState.stage = EditMode.TEXT;
                act.updateMenus();
            }
            case TEXT_3D_2 -> {
                // Undoes the TEXT_3D_2 step: drops the blank bitmap, turns the eraser off, hides
                // both effect views, restores MAIN cropping, passes null to applyEffect,
                // setEnabled and the bitmap of the delegate and primaryState, and shows the
                // overlay again.
                secondaryState.setCurrent(null);
                act.applyEraseType(ToolMode.NONE, true);
                if (secondaryView != null) {
                    secondaryView.setVisibility(View.GONE);
                }
                if (primaryView != null) {
                    primaryView.setVisibility(View.GONE);
                }
                act.getImgPhoto().setCropType(CropType.MAIN);
                ((BlurLayer) delegate).applyEffect(null);
                primaryState.applyEffect(null);
                if (layerView != null) {
                    layerView.setVisibility(View.VISIBLE);
                }
                ((BlurLayer) delegate).setEnabled(null);
                primaryState.setEnabled(null);

                BlurLayer.setBitmapAndTransform((BlurLayer) delegate, null, null);
                BlurLayer.setBitmapAndTransform(primaryState, null, null);

                act.editState.stage = EditMode.TEXT_3D;
                act.updateMenus();
            }
        }
    }

    @Override
    public final void onRecycle() {
        PhotoActivity act = (PhotoActivity) host;
        // Re-shows controls for the current stage: TEXT_3D_2 shows the secondary controls and the
        // exposure view, TEXT_3D only the exposure view, TEXT the text container; INPUT shows
        // nothing.
        switch (act.editState.stage) {
            case TEXT_3D_2 -> {
                act.getExtraMenu().showSecondaryControls(true, true, true);
                if (act.getExtraMenu().exposureView != null) {
                    act.getExtraMenu().exposureView.setVisibility(View.VISIBLE);
                }
            }
            case TEXT_3D -> {
                if (act.getExtraMenu().exposureView != null) {
                    act.getExtraMenu().exposureView.setVisibility(View.VISIBLE);
                }
            }
            case TEXT -> act.getContainView().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onReset() {
        final PhotoActivity act = (PhotoActivity) this.host;

        // Advances one stage; TEXT_3D_2 has no case, so it is the last stage.
        switch (act.editState.stage) {
            case INPUT -> {
                // The typed text replaces the label of the existing text holder; with none, the
                // text is added and its new holder set to 8 lines and eight times its text size.
                // The input field is emptied either way.
                String text = act.getInputTextView().getText();
                TextCard holder = act.getContainView().getTextHolder();
                act.getInputTextView().setText("");
                if (holder != null) {
                    holder.label.setText(text);
                } else {
                    act.getContainView().addText(0, text, true);
                    holder = act.getContainView().getTextHolder();
                    if (holder != null) {
                        holder.maxLines = 8;
                        holder.label.setTextSize(holder.textSize * 8);
                    }
                }
                act.getInputTextView().setSoftKeyboardVisible(act, false);
                act.editState.stage = EditMode.TEXT;
                act.updateMenus();
            }

            case TEXT -> {

                // Needs at least one text holder; otherwise an error is shown and the stage stays
                // TEXT.
                if (act.getContainView().holders.size() <= 0) {
                    String msg = act.getString(R.string.input_text);
                    act.showError(msg);
                    return;
                }

                ContainView container = act.getContainView();
                Card selected = container.currentHolder;
                // The selection highlight is turned off and the selection cleared before the
                // container is captured, so the highlight is not part of the captured text bitmap.
                if (selected != null) {
                    selected.setHighlighted(false);
                }
                container.currentHolder = null;
                // The rendered text and a dark gray mask of it become two overlay layers
                final Bitmap text = BitmapUtils.captureViewBitmap(act.getContainView());
                final Bitmap mask = BitmapUtils.applyAlphaMask(text, Color.DKGRAY);
                // The mask is added before the text, so it sits at overlay index 0 and the text at
                // 1. If either bitmap is null its layer is skipped, and the TEXT_3D step then
                // finds fewer than 2 layers and stops.
                if (act.layerListView != null) {
                    LayerListView.addLayer(act.layerListView, ((BlurLayer) delegate).currentSource(), true, 4);
                }
                if (this.layerView != null) {
                    if (mask != null) {
                        var maskLayer = new r4.d(mask, new Matrix());
                        this.layerView.bitmaps.add(maskLayer);
                        layerView.current = maskLayer;
                        if (act.layerListView != null) {
                            LayerListView.addLayer(act.layerListView, maskLayer, false, 6);
                        }
                        this.layerView.invalidate();
                    }
                }
                if (this.layerView != null) {
                    if (text != null) {
                        var textLayer = new r4.d(text, new Matrix());
                        this.layerView.bitmaps.add(textLayer);
                        layerView.current = textLayer;
                        if (act.layerListView != null) {
                            LayerListView.addLayer(act.layerListView, textLayer, false, 6);
                        }
                        this.layerView.invalidate();
                    }
                }
                act.editState.stage = EditMode.TEXT_3D;
                act.updateMenus();
            }


            case TEXT_3D -> {
                // Proceeds only with exactly the mask and text layers; any other count, including
                // 0 when there is no overlay view, leaves the stage at TEXT_3D.
                final int size = this.layerView == null ? 0 : this.layerView.getSize();
                if (size != 2) {
                    return;
                }
                // Read before the delegate's bitmap is replaced by the rendered text, so the blank
                // bitmap below takes the earlier size: a 1080x1350 current bitmap gives a
                // 1080x1350 ARGB_8888 blank one.
                Bitmap bitmap = ((BlurLayer) delegate).getBitmap(BitmapSource.CURRENT);
                // Layer 0, the grey mask, goes behind the photo; layer 1, the text, onto it.
                final Bitmap mask = this.layerView == null ? null : this.layerView.renderBitmap(0);
                BlurLayer.setBitmapAndTransform(primaryState, mask, null);
                final Bitmap text = this.layerView == null ? null : this.layerView.renderBitmap(1);
                BlurLayer.setBitmapAndTransform((BlurLayer) delegate, text, null);
                if (primaryView != null) {
                    primaryView.setVisibility(View.VISIBLE);
                }
                if (secondaryView != null) {
                    secondaryView.setVisibility(View.VISIBLE);
                }
                // DST_IN is set on the transform2 paint of both the delegate and primaryState, and
                // each layer view is invalidated to redraw with it; a state without transform2
                // gets no paint.
                var mode = PorterDuff.Mode.DST_IN;
                ((BlurLayer) delegate).setEnabled(false);
                primaryState.setEnabled(false);

                final Bitmap blank = bitmap == null ? null
                  : Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                secondaryState.setCurrent(blank);
                ViewUtils.applyBlendMode(((BlurLayer) delegate).transform2 == null ? null
                  : ((BlurLayer) delegate).transform2.paint, null, mode);
                if (((BlurLayer) delegate).view != null) {
                    ((BlurLayer) delegate).view.invalidate();
                }
                ViewUtils.applyBlendMode(primaryState.transform2 == null ? null
                    : primaryState.transform2.paint, null, mode);
                if (primaryState.view != null) {
                    primaryState.view.invalidate();
                }
                if (this.layerView != null) {
                    this.layerView.setVisibility(View.GONE);
                }
                // The overlay is hidden, the photo leaves MAIN cropping and the eraser tool is
                // switched on for this last stage.
                act.editState.stage = EditMode.TEXT_3D_2;
                act.getImgPhoto().setCropType(CropType.NONE);
                act.applyEraseType(ToolMode.ERASE, true);
                act.updateMenus();
            }
        }
    }

    @Override
    public final void onTextEdit() {
        // Opens the text style panel when the activity has one; otherwise nothing happens.
        SlidingPanelView panel = ((PhotoActivity) host).textStylePanel;
        if (panel != null) {
            panel.show();
        }
    }

}
