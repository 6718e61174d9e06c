/*
 * Drives a blend editing mode on top of EditorAction: the PathOverlay delegate holds the
 * selection, a BlurLayer draws into the B layer view and an ImageLayer into the F layer view.
 * onStart attaches the overlay, creates the effect views and sets pendingStatus to BLEND_SLICE.
 * onReset exports the selection, and ActionDispatcher kind 0 rebuilds the overlay and blur layer
 * and sets the stage to BLEND_SLICE_2. onApply clears it all and sets the stage back to
 * BLEND_SLICE, while most other hooks reach into the host PhotoActivity's panels or edit state.
 */
package app.editor.mode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import editor.base.BaseEditorController;

import dan.prod.image.R;
import dan.prod.image.activity.PhotoActivity;
import dan.prod.image.ui.edit.EditBackgroundView;
import dan.prod.image.ui.view.PhotoView;

import app.image.layers.BlurLayer;
import app.image.layers.ImageLayer;
import app.image.layers.PathOverlay;

import app.imageedit.model.AdjustValues;
import app.imageedit.model.EditState;
import app.imageedit.model.ImageTransform;
import model.LayerStyle;

import selection.BackgroundMode;
import selection.BitmapSource;
import selection.EditMode;

import panel.BasePanel;
import app.adjust.DualSeekPanel;
import panel.GradientOptionsPanel;
import panel.PalettePanel;
import app.adjust.EditPanel;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoPresenter extends EditorAction {
    /**
     * Created in onStart from the B layer view and null before that, so every use checks it;
     * dispatcher case 0 shows it and onApply hides it.
     */
    public PhotoView blurView;
    public final BlurLayer blurLayer = new BlurLayer();
    public final ImageLayer imageLayer = new ImageLayer();

    public PhotoPresenter(PhotoActivity photoActivity) {
        // The delegate is a PathOverlay built with true; methods here cast delegate to
        // PathOverlay, or to ImageLayer in onStart.
        super(photoActivity, new PathOverlay(true), false);
        Intrinsics.checkNotNullParameter(photoActivity, "act");
    }

    /**
     * Hands the overlay's transform and the current drawing flag to exportSelection with an
     * ActionDispatcher of kind 0, which receives the resulting BitmapPair.
     */
    @Override
    public final void onReset() {
        exportSelection(((PathOverlay) this.delegate).transform, ((PhotoActivity) this.host).editState.drawing, new ActionDispatcher(0, this), false);
    }

    @Override
    public final void onShow() {
        // Keeps the blur layer in step with the overlay's transform object, then reapplies the
        // overlay's own current values to it.
        PathOverlay pathOverlay = (PathOverlay) this.delegate;
        ImageTransform state = pathOverlay.transform;
        this.blurLayer.updateTransform(state);
        pathOverlay.setTransform(pathOverlay.transform.getTransformValues());
    }

    /**
     * Preview only filters the blur layer, while applyAdjustment also runs the base handling
     * first.
     */
    @Override
    public final void onAdjustmentPreview(AdjustValues adjustValues) {
        this.blurLayer.applyFilter(adjustValues);
    }

    @Override
    public final void applyAdjustment(AdjustValues adjustValues) {
        super.applyAdjustment(adjustValues);
        this.blurLayer.applyFilter(null, adjustValues);
    }

    @Override
    public final void onStateChanged(app.imageedit.model.BlendOption style) {
        this.blurLayer.applyEffect(style);
    }

    /**
     * True only in BLEND_SLICE, just as isReady is true only in BLEND_SLICE_2, so both are false
     * in any other stage.
     */
    @Override
    public final boolean isLoading() {
        return ((PhotoActivity) this.host).editState.stage == EditMode.BLEND_SLICE;
    }

    @Override
    public final boolean isReady() {
        return ((PhotoActivity) this.host).editState.stage == EditMode.BLEND_SLICE_2;
    }

    @Override
    public final void onApply() {
        // Each panel that exists is reset and absent ones are skipped. Then the edit state, blur
        // view, overlay and blur bitmaps are cleared before the stage goes back to BLEND_SLICE.
        PhotoActivity photoActivity = (PhotoActivity) this.host;
        GradientOptionsPanel gradientPanel = photoActivity.gradientOptionsPanel;
        if (gradientPanel != null) {
            gradientPanel.reset();
        }
        DualSeekPanel dualSeekPanel = photoActivity.dualSeekPanel;
        if (dualSeekPanel != null) {
            // Same range that onStart sets: 20, 0, 4.
            dualSeekPanel.setRange(20, 0, 4);
        }
        PalettePanel palettePanel = photoActivity.palettePanel;
        if (palettePanel != null) {
            palettePanel.picker.select(0);
        }
        EditPanel stylePanel = photoActivity.editPanel;
        if (stylePanel != null) {
            stylePanel.clearSelection();
        }
        EditState editorState = photoActivity.editState;
        editorState.reset();
        View view = this.blurView;
        if (view != null) {
            // 8 is View.GONE.
            view.setVisibility(8);
        }
        PathOverlay pathOverlay = (PathOverlay) this.delegate;
        pathOverlay.reset();
        BlurLayer blurLayer = this.blurLayer;
        blurLayer.sourceBitmap = null;
        blurLayer.blurredBitmap = null;
        blurLayer.sourceBitmap = null;
        View view2 = blurLayer.view;
        if (view2 != null) {
            view2.invalidate();
        }
        pathOverlay.invalidateView();
        photoActivity.getExtraMenu().showControls(true, false);
        // The blur layer keeps the overlay's transform even with no bitmaps.
        blurLayer.setBitmapsAndTransform(null, null, pathOverlay.transform);
        EditMode editMode = EditMode.BLEND_SLICE;
        editorState.getClass();
        editorState.stage = editMode;
        // Menus are rebuilt only after the stage is set, so they see BLEND_SLICE.
        photoActivity.updateMenus();
    }

    @Override
    public final void onUndo() {
        // Collapses the edit panel and then shows it; with no edit panel nothing happens.
        PhotoActivity photoActivity = (PhotoActivity) this.host;
        EditPanel stylePanel = photoActivity.editPanel;
        if (stylePanel != null) {
            stylePanel.setExpanded(false, true);
        }
        EditPanel basePanel = photoActivity.editPanel;
        if (basePanel != null) {
            basePanel.show();
        }
    }

    @Override
    public final void onRedo() {
        // Shows the dual seek panel when it exists.
        DualSeekPanel basePanel = ((PhotoActivity) this.host).dualSeekPanel;
        if (basePanel != null) {
            basePanel.show();
        }
    }

    @Override
    public final void onTextEdit() {
        BasePanel basePanel = ((PhotoActivity) this.host).palettePanel;
        if (basePanel != null) {
            basePanel.refresh();
        }
    }

    @Override
    public final void onSeekChanged(int i) {
        // Seek values go straight to the blur layer's blur2.
        this.blurLayer.blur2(i);
    }

    @Override
    public final void setOverlayColor(int i) {
        ((PathOverlay) this.delegate).setStrokeColor(i);
    }

    @Override
    public final void onStart() {
        PhotoActivity photoActivity = (PhotoActivity) this.host;
        // The B layer view's effect view is kept in blurView, while the result of createEffectView
        // for the F layer view is discarded.
        photoActivity.toolPanelView.close();
        photoActivity.toolPanelView.reset();
        PhotoView photoView = photoActivity.getImgPhoto();
        ImageLayer delegateLayer = (ImageLayer) this.delegate;
        photoView.attachLayer(delegateLayer, null);
        DualSeekPanel dualSeekPanel = photoActivity.dualSeekPanel;
        if (dualSeekPanel != null) {
            dualSeekPanel.setRange(20, 0, 4);
        }
        // 0 is View.VISIBLE for both layer views.
        photoActivity.getBLayerView().setVisibility(0);
        photoActivity.getFLayerView().setVisibility(0);
        // Only pendingStatus is set here; stage is changed later by dispatcher case 0 or onApply.
        photoActivity.editState.pendingStatus = EditMode.BLEND_SLICE;
        this.blurView = createEffectView(photoActivity.getBLayerView(), this.blurLayer, false);
        createEffectView(photoActivity.getFLayerView(), this.imageLayer, false);
        photoActivity.getExtraMenu().cancelButton.setText(photoActivity.getString(R.string.edit_slice));
        PathOverlay pathOverlay = (PathOverlay) this.delegate;
        pathOverlay.drawFirst = Boolean.FALSE;
        pathOverlay.drawOrder = Boolean.FALSE;
        photoActivity.getExtraMenu().showControls(true, false);
    }

    @Override
    public final void onCopy() {
        // onCopy and onDestroy both switch the layer type to BLEND. This one opens the palette on
        // colorA, using 0 when it is unset, while onDestroy opens gradients on colorB.
        PhotoActivity photoActivity = (PhotoActivity) this.host;
        EditState editorState = photoActivity.editState;
        BackgroundMode backgroundMode = BackgroundMode.BLEND;
        editorState.getClass();
        editorState.layerType = backgroundMode;
        EditBackgroundView editBackgroundView = photoActivity.editBackgroundView;
        if (editBackgroundView != null) {
            Integer num = photoActivity.editState.colorA;
            editBackgroundView.showPalette(num != null ? num.intValue() : 0);
        }
    }

    @Override
    public final void onDestroy() {
        PhotoActivity photoActivity = (PhotoActivity) this.host;
        EditState editorState = photoActivity.editState;
        BackgroundMode backgroundMode = BackgroundMode.BLEND;
        editorState.getClass();
        editorState.layerType = backgroundMode;
        EditBackgroundView editBackgroundView = photoActivity.editBackgroundView;
        if (editBackgroundView != null) {
            Integer num = photoActivity.editState.colorB;
            editBackgroundView.showGradients(num != null ? num.intValue() : 0);
        }
    }

    @Override
    public final void onHighlight(int i) {
        ((PathOverlay) this.delegate).setStrokeWidth((float) i);
    }

    @Override
    public final void onRecycle() {
        // Branches on the ordinal of the current stage, so reordering the EditMode constants
        // changes which branch runs. Ordinal 22 shows the add and delete buttons and hides the
        // extra controls, 23 shows whichever of four extra menu views exist, and any other stage
        // uses the base behaviour.
        PhotoActivity photoActivity = (PhotoActivity) this.host;
        switch (photoActivity.editState.stage.ordinal()) {
            case 22:
                BaseEditorController.updateButtons(this);
                photoActivity.getExtraMenu().showControls(false, false);
                photoActivity.getImgAdd().setVisibility(0);
                photoActivity.getImgDelete().setVisibility(0);
                return;
            case 23:
                View view = photoActivity.getExtraMenu().lineButton;
                if (view != null) {
                    view.setVisibility(0);
                }
                View view2 = photoActivity.getExtraMenu().shadowsView;
                if (view2 != null) {
                    view2.setVisibility(0);
                }
                View view3 = photoActivity.getExtraMenu().clarityView;
                if (view3 != null) {
                    view3.setVisibility(0);
                }
                View view4 = photoActivity.getExtraMenu().topIconView;
                if (view4 != null) {
                    view4.setVisibility(0);
                    return;
                }
                return;
            default:
                super.onRecycle();
                return;
        }
    }

    @Override
    public final void setOverlayDrawable(Drawable drawable) {
        BitmapSource bitmapSource = BitmapSource.CURRENT;
        BlurLayer blurLayer = this.blurLayer;
        // Renders the drawable into a new ARGB bitmap the size of the blur layer's CURRENT bitmap,
        // stretched to fill, e.g. bounds 640 by 480 for a 640 by 480 bitmap. With no current
        // bitmap the layer gets null, and with a null drawable it gets the current bitmap back. A
        // zero-sized bitmap also yields null.
        Bitmap bitmap = blurLayer.getBitmap(bitmapSource);
        if (bitmap != null && drawable != null) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            if (width < 1 || height < 1) {
                bitmap = null;
            } else {
                Bitmap createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
                drawable.setBounds(0, 0, width, height);
                drawable.draw(new Canvas(createBitmap));
                bitmap = createBitmap;
            }
        }
        PathOverlay pathOverlay = (PathOverlay) this.delegate;
        blurLayer.setBitmap(bitmap, pathOverlay.transform);
    }
}
