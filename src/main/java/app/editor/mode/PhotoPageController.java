/*
 * Drives one photo-editing page whose behaviour is picked by the mode value, working against the
 * hosting PhotoActivity. For mode 1 the constructor builds a plain ImageLayer delegate with a
 * MaskLayer and an AlphaLayer; for any other mode it builds a BlurLayer delegate with an
 * ImageLayer effect layer. In the mode 0 flow, onReset moves the edit stage to CUT_EXPOSURE_2 by
 * filling the layers, and onSave empties them and returns to CUT_EXPOSURE; isReady, isLoading,
 * getPhotoView, getMatrix and onShow read that stage. The mask flow keeps the AlphaLayer's
 * transform and the MaskLayer's transform3 in step with the delegate's transform in onShow and
 * resetEffect. The casts of delegate, layer and state assume the types the constructor picked for
 * the same mode.
 */
package app.editor.mode;

import editor.PhotoPageView;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.view.View;

import app.collage.layout.PhotoActionCallback;
import dan.prod.image.activity.PhotoActivity;
import dan.prod.image.ui.edit.EditCropView;
import dan.prod.image.ui.view.PhotoView;
import editor.base.BaseEditorController;
import app.image.layers.AlphaLayer;
import app.image.layers.BlurLayer;
import app.image.layers.ImageLayer;
import app.image.layers.MaskLayer;
import app.imageedit.model.AdjustValues;
import app.imageedit.model.BlendOption;
import app.imageedit.model.EditState;
import app.imageedit.model.ImageTransform;
import app.imageedit.model.ScaleOffset;
import app.editor.BitmapOverlayView;
import app.adjust.AdjustPanelView;
import app.adjust.BrushPanel;
import app.adjust.EditPanel;
import app.adjust.LayerListView;
import app.adjust.OverlayPanel;
import app.core.ViewTask;
import selection.Background;
import selection.BitmapSource;
import selection.CropType;
import selection.EditMode;
import selection.ToolMode;

// mode 1 runs the mask flow, every other mode the blur flow
public final class PhotoPageController extends BaseEditorController {
	/**
	 * Effect view created in onStart, on the foreground layer view for mode 0 and on the
	 * background layer view otherwise; it is null until then, so callers check it.
	 */
	public PhotoView photoView;
	/**
	 * Holds the BitmapOverlayView created in onStart for mode 0, or the AlphaLayer created in the
	 * constructor for mode 1.
	 */
	public Object state;
	public final int mode;
	/**
	 * Effect layer: a MaskLayer for mode 1 and a plain ImageLayer otherwise; delegate holds the
	 * matching main layer given to the superclass.
	 */
	public final ImageLayer layer;


	@Override
	public final void onStart() {
        // Mode 0 sets up the blur flow; every other mode goes to the mask flow in the default
        // branch.
        switch (mode) {

            case 0: {
                PhotoActivity activity = (PhotoActivity) this.host;
                PhotoView photo = activity.getImgPhoto();
                // The main photo starts in MAIN crop type; onRefresh switches it to EXTRA, onReset
                // and onAccept to NONE, and onSave back to MAIN.
                photo.setCropType(CropType.MAIN);
                activity.getFLayerView().setVisibility(View.VISIBLE);
                // state becomes the overlay view here, which getOverlayView, onReset and onSave
                // later cast back to BitmapOverlayView.
                this.state = createOverlayView(activity.getFLayerView(), true);
                this.photoView = createEffectView(activity.getFLayerView(), this.layer, true);

                activity.getEdit().bindAdjustAction();
                PhotoView view = activity.getImgPhoto();
                activity.getEdit().bindSizeAction();
                activity.getEdit().bindAddAction();
                ImageLayer imageLayer = (ImageLayer) this.delegate;
                view.attachLayer(imageLayer, null);
                BrushPanel rangeSeekBar = activity.brushPanel;
                // The size slider is shown only when both the brush panel and its bar exist.
                if (rangeSeekBar != null) {
                    View sizeBar = rangeSeekBar.sizeBar;
                    if (sizeBar != null) sizeBar.setVisibility(View.VISIBLE);
                }
                LayerListView layerListView = activity.layerListView;
                if (layerListView != null) {
                    // Adds the blur layer's current source to the layer list, only when that list
                    // exists.
                    LayerListView.addLayer(layerListView, ((BlurLayer) imageLayer).currentSource(), true, 4);
                }
                return;
            }

            default: {
                PhotoActivity activity = (PhotoActivity) this.host;
                // The mask layer draws on the background view and the AlphaLayer in state on the
                // foreground view; only the first view is kept in photoView.
                this.photoView = createEffectView(activity.getBLayerView(), (MaskLayer) this.layer, true);

                createEffectView(activity.getFLayerView(), (AlphaLayer) this.state, true);
                activity.getEdit().bindAdjustAction();
                BrushPanel rangeSeekBar = activity.brushPanel;
                if (rangeSeekBar != null) {
                    View sizeBar = rangeSeekBar.sizeBar;
                    if (sizeBar != null) sizeBar.setVisibility(View.VISIBLE);
                }
                // The mask flow starts with the ERASE tool.
                activity.applyEraseType(ToolMode.ERASE, true);
                PhotoView view = activity.getImgPhoto();
                ImageLayer imageLayer = (ImageLayer) this.delegate;
                view.attachLayer(imageLayer, null);
                // The delegate's current bitmap becomes a mutable ARGB_8888 copy of its ORIGIN
                // bitmap, so edits change the copy and leave the origin as it was; with no origin
                // the current is set to null.
                Bitmap rewriteOriginTransform = imageLayer.getBitmap(BitmapSource.ORIGIN);
                imageLayer.setCurrent(rewriteOriginTransform != null ? rewriteOriginTransform.copy(Bitmap.Config.ARGB_8888, true) : null);
                PhotoView photoView = this.photoView;
                if (photoView != null) {
                    // A crop action is installed only when the effect view was created.
                    photoView.setCropAction(new PhotoPageView(0, this));
                }
                activity.getBLayerView().setVisibility(View.VISIBLE);
                activity.getFLayerView().setVisibility(View.VISIBLE);
                return;
            }
        }
	}
	
	@Override
	public final void enterEraseMode() {
        // The two flows use opposite flow tools: mode 0 erases with FLOW_IN and restores with
        // FLOW_OUT, and the other modes do the reverse.
        switch (mode) {
            case 0: {
                PhotoActivity activity = (PhotoActivity) this.host;
                ToolMode tool = ToolMode.FLOW_IN;
                activity.applyEraseType(tool, true);
                return;
            }

            default: {
                PhotoActivity activity = (PhotoActivity) this.host;
                ToolMode tool = ToolMode.FLOW_OUT;
                activity.applyEraseType(tool, true);
            }
        }
	}

    @Override
    public final void enterRestoreMode() {
        switch (mode) {
            case 0: {
                PhotoActivity activity = (PhotoActivity) this.host;
                ToolMode tool = ToolMode.FLOW_OUT;
                activity.applyEraseType(tool, true);
                return;
            }

            default: {
                PhotoActivity activity = (PhotoActivity) this.host;
                ToolMode tool = ToolMode.FLOW_IN;
                activity.applyEraseType(tool, true);
            }
        }
	}
	
	@Override
	public final void setTextSize(int size) {
        // Both branches forward the size to the activity's erase size.
        switch (mode) {
            case 0: {
                PhotoActivity activity = (PhotoActivity) this.host;
                activity.setEraseSize(size);
                return;
            }

            default: {
                PhotoActivity activity = (PhotoActivity) this.host;
                activity.setEraseSize(size);
            }
        }
	}

	@Override
	public BitmapOverlayView getOverlayView() {
        switch (mode) {
            case 0:
                // Returns the overlay stored by onStart; until onStart has run, state is still
                // null for mode 0.
                return (BitmapOverlayView) this.state;

            default:
                return super.getOverlayView();
        }
	}
	
	@Override
	public boolean isReady() {
        // Mode 0 is ready only in CUT_EXPOSURE_2, the stage onReset sets, and loading only in
        // CUT_EXPOSURE, the stage onSave sets; other modes defer to the superclass.
        switch (mode) {
            case 0:
                PhotoActivity activity = (PhotoActivity) this.host;
                return activity.editState.stage == EditMode.CUT_EXPOSURE_2;

            default:
                return super.isReady();
        }
	}

	@Override
	public boolean isLoading() {
        switch (mode) {
            case 0:
                PhotoActivity activity = (PhotoActivity) this.host;
                return activity.editState.stage == EditMode.CUT_EXPOSURE;

            default:
                return super.isLoading();
        }
	}

	@Override
	public PhotoView getPhotoView() {
        switch (mode) {
            case 0: {
                PhotoActivity activity = (PhotoActivity) this.host;
                // During CUT_EXPOSURE_2 the effect view is returned; in any other stage, or when
                // it was never created, the main photo is returned instead.
                if (activity.editState.stage == EditMode.CUT_EXPOSURE_2) {
                    PhotoView result = this.photoView;
                    if (result != null) {
                        return result;
                    }
                }
                return activity.getImgPhoto();
            }

            default:
                return super.getPhotoView();
        }
	}
	
	@Override
	public final Matrix getMatrix() {
        switch (mode) {
            case 0: {
                PhotoActivity activity = (PhotoActivity) this.host;
                if (activity.editState.stage == EditMode.CUT_EXPOSURE_2) {
                    // Mode 0 exposes the blur layer's transform2 matrix only in CUT_EXPOSURE_2,
                    // and null when transform2 is missing; the other flow exposes the mask layer's
                    // matrix only during ERASE_OBJECT.
                    ImageTransform transform = ((BlurLayer) this.delegate).transform2;
                    return transform != null ? transform.matrix : null;
                }
                return null;
            }

            default: {
                PhotoActivity activity = (PhotoActivity) this.host;
                if (activity.editState.stage == EditMode.ERASE_OBJECT) {
                    MaskLayer layer = (MaskLayer) this.layer;
                    return layer.transform.matrix;
                }
                return null;
            }
        }
	}
	
	@Override
	public void resetEffect() {
        // Only mode 1 has its own reset; every other mode runs the superclass reset.
        switch (mode) {
            default:
                super.resetEffect();
                return;

            case 1: {
                MaskLayer sLayer = (MaskLayer) this.layer;

                ImageTransform sTransform = sLayer.transform;

                ImageLayer rLayer = (ImageLayer) this.delegate;
                ImageTransform rTransform = rLayer.transform;

                // Reverses the delegate's scale and offset on the mask's matrix. With scale 2 and
                // offset (10, 4), the factor is 0.5 and the shift is (-5, -2), so a point mapped
                // to 2x+10 returns to x. The shift already includes the factor because it is
                // applied after the scale.
                if (rTransform != null) {
                    Matrix rMatrix;
                    ScaleOffset scaleOffset = rTransform.getTransformValues();
                    float scale = 1 / scaleOffset.scale;
                    float dx = -scaleOffset.offsetX * scale;
                    float dy = -scaleOffset.offsetY * scale;
                    // Each step rechecks the mask's transform and matrix, so a missing one only
                    // skips that step.
                    if (sTransform != null && (rMatrix = sTransform.matrix) != null) {
                        rMatrix.postScale(scale, scale);
                    }

                    if (sTransform != null && (rMatrix = sTransform.matrix) != null) {
                        rMatrix.postTranslate(dx, dy);
                    }
                }

                // The delegate recomputes its transform; transform3 then copies it and the
                // AlphaLayer takes the mask's transform, keeping the three layers aligned as
                // onShow does.
                rLayer.updateTransform();
                ImageTransform rLayerTransform = rLayer.transform;

                ImageTransform transform3 = sLayer.transform3;
                if (transform3 != null) transform3.copyFrom(rLayerTransform);
                // Invalidating the mask's view redraws it with the new transforms.
                View view = sLayer.view;
                if (view != null) view.invalidate();
                AlphaLayer dLayer = (AlphaLayer) this.state;
                dLayer.setTransform(sLayer.transform);
                return;
            }
        }
	}
	
	@Override
	public void clearBackground() {
        switch (mode) {
            default:
                super.clearBackground();
                return;

            case 1:
                // Mode 1 also clears the AlphaLayer's alpha after the common clear.
                super.clearBackground();
                ((AlphaLayer) this.state).clearAlpha();
        }
	}

	@Override
	public void onRefresh() {
        // Mode 0 switches the main photo to EXTRA crop type and shows the edit panel as an
        // OverlayPanel; other modes do nothing.
        switch (mode) {
            case 0: {
                PhotoActivity activity = (PhotoActivity) this.host;
                activity.getImgPhoto().setCropType(CropType.EXTRA);

                OverlayPanel panel = (OverlayPanel) activity.editPanel;
                if (panel != null) {
                    panel.show();
                }
                return;
            }

            default:
        }
	}

	@Override
	public final void onShow() {
        switch (mode) {
            case 0:
                PhotoActivity activity = (PhotoActivity) this.host;
                // In CUT_EXPOSURE_2 the effect layer takes the blur layer's transform so both
                // share one placement; other stages leave it alone.
                if (activity.editState.stage == EditMode.CUT_EXPOSURE_2) {
                    ImageLayer effectLayer = this.layer;
                    BlurLayer mainLayer = (BlurLayer) this.delegate;
                    ImageTransform transform = mainLayer.transform;
                    effectLayer.setTransform(transform);
                }
                return;

            default: {
                // The AlphaLayer follows the mask transform, and transform3 copies the delegate
                // transform before the mask view is redrawn.
                MaskLayer sLayer = (MaskLayer) this.layer;
                ImageTransform sTransform = sLayer.transform;
                AlphaLayer dLayer = (AlphaLayer) this.state;
                dLayer.setTransform(sTransform);

                ImageLayer rLayer = (ImageLayer) this.delegate;
                ImageTransform rTransform = rLayer.transform;
                ImageTransform transform3 = sLayer.transform3;
                if (transform3 != null) transform3.copyFrom(rTransform);
                View view = sLayer.view;
                if (view != null) view.invalidate();
                return;
            }
        }
	}
	
	@Override
	public void onInit() {
        switch (mode) {
            default:
                return;

            case 1: {
                AlphaLayer dLayer = (AlphaLayer) this.state;
                // The result of toggleAlpha decides whether the confirm button is enabled.
                boolean isOpen = dLayer.toggleAlpha();
                ((PhotoActivity) this.host).getExtraMenu().setConfirmEnabled(isOpen);
            }
        }
	}
	
	@Override
	public void onSave() {
        switch (mode) {
            case 0: {
                // Leaves CUT_EXPOSURE_2, undoing what onReset set up: resets the panels, drops the
                // tool, hides and clears the effect view, shows the overlay again and empties the
                // effect and blur layers.
                PhotoActivity activity = (PhotoActivity) this.host;
                AdjustPanelView temporalPanel;
                EditPanel editPanel;
                if ((editPanel = activity.editPanel) != null)
                    editPanel.reset();
                if ((temporalPanel = activity.adjustPanel) != null)
                    temporalPanel.reset();
                if ((temporalPanel = activity.textAdjustPanel) != null)
                    temporalPanel.reset();
                activity.applyEraseType(ToolMode.NONE, true);
                View view;
                if ((view = this.photoView) != null)
                    view.setVisibility(View.GONE);
                activity.getImgPhoto().setCropType(CropType.MAIN);
                PhotoView photoView = this.photoView;
                if (photoView != null)
                    photoView.clearAll();
                EditState editState = activity.editState;
                // The stage is assigned after the reset, so CUT_EXPOSURE is the value in place
                // when updateMenus runs.
                editState.reset();
                BitmapOverlayView canvas = (BitmapOverlayView) this.state;
                if (canvas != null)
                    canvas.setVisibility(View.VISIBLE);
                this.layer.setBitmaps(null, null);
                BlurLayer blurLayer = (BlurLayer) this.delegate;
                blurLayer.applyFilter(null, null);
                blurLayer.setEnabled(null);
                BlurLayer.setBitmapAndTransform(blurLayer, null, null);
                EditMode editMode = EditMode.CUT_EXPOSURE;
                editState.stage = editMode;
                activity.updateMenus();
                return;
            }

            default: {
                return;
            }
        }
	}
	
	@Override
	public void onReset() {
        switch (mode) {
            case 0: {
                // Enters CUT_EXPOSURE_2. The effect layer gets the blur layer's current bitmap, a
                // blank bitmap of the same size and the blur transform, while the blur layer gets
                // the overlay's rendered bitmap.
                PhotoActivity activity = (PhotoActivity) this.host;
                BlurLayer layer = (BlurLayer) this.delegate;
                Bitmap sBitmap = layer.getBitmap(BitmapSource.CURRENT);

                Bitmap sPhotoBitmap = null;
                // The blank bitmap matches the current one, for example 1080x720 for a 1080x720
                // image; with no current bitmap it stays null as well.
                if (sBitmap != null) {
                    sPhotoBitmap = Bitmap.createBitmap(sBitmap.getWidth(), sBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                }

                BitmapOverlayView overlay = (BitmapOverlayView) this.state;
                // The overlay is rendered into a bitmap here, before it is hidden further down.
                Bitmap overlayBitmap = overlay != null ? overlay.renderBitmap(null) : null;

                ToolMode eraseMode = ToolMode.ERASE;
                activity.applyEraseType(eraseMode, true);

                EditPanel editPanel = activity.editPanel;
                if (editPanel != null) editPanel.setActive(false, true);

                View photoView = this.photoView;
                if (photoView != null) {
                    photoView.setVisibility(View.VISIBLE);
                }

                activity.getImgPhoto().setCropType(CropType.NONE);

                if (overlay != null) {
                    overlay.setVisibility(View.GONE);
                }

                this.layer.setBitmapsAndTransform(sBitmap, sPhotoBitmap, layer.transform);
                // Enables the blur layer, which onSave disables again by passing null.
                layer.setEnabled(Boolean.TRUE);
                BlurLayer.setBitmapAndTransform(layer, overlayBitmap, null);
                EditState editState = activity.editState;
                EditMode stage = EditMode.CUT_EXPOSURE_2;
                editState.stage = stage;
                // updateMenus runs after the stage is set, as in onSave.
                activity.updateMenus();
                return;
            }

            default:
        }
	}


	@Override
	public void onLayout() {
        // Mode 1 enables confirm and clears the mask and alpha content; the case then runs on into
        // an empty default.
        switch (mode) {
            case 1: {
                PhotoActivity activity = (PhotoActivity) this.host;
                activity.getExtraMenu().setConfirmEnabled(true);

                MaskLayer yLayer = (MaskLayer) this.layer;

                // transform3 and the bitmap are cleared directly and the view redrawn; setBitmaps
                // then empties both layers.
                yLayer.transform3 = null;
                yLayer.bitmap = null;
                View yView = yLayer.view;
                if (yView != null) yView.invalidate();

                AlphaLayer gLayer = (AlphaLayer) this.state;
                gLayer.clearAlpha();

                yLayer.setBitmaps(null, null);
                gLayer.setBitmaps(null, null);
            }

            default:
        }

	}

	
	@Override
	public final void onRecycle() {
        // Mode 0 shows extra controls only for two stage ordinals; any other stage shows nothing
        // here.
        switch (mode) {
            case 0: {
                PhotoActivity activity = (PhotoActivity) this.host;
                // edit modes are matched by their position in the enum
                switch (activity.editState.stage.ordinal()) {
                    case 25: {
                        activity.getExtraMenu().showSecondaryControls(true, false, true);
                        View view;
                        if ((view = activity.getExtraMenu().saveButton) != null) {
                            view.setVisibility(View.VISIBLE);
                        }
                        if ((view = activity.getExtraMenu().iconLabel) != null) {
                            view.setVisibility(View.VISIBLE);
                        }
                        break;
                    }

                    case 24: {
                        View view;

                        if ((view = activity.getExtraMenu().linesButton) != null)
                            view.setVisibility(View.VISIBLE);

                        if ((view = activity.getExtraMenu().exposureView) != null)
                            view.setVisibility(View.VISIBLE);
                        break;
                    }
                }
                break;
            }

            default: {
                PhotoActivity activity = (PhotoActivity) this.host;
                // Mode 1 shows the brush tools with the brush cursor, as the other tools do.
                activity.getExtraMenu().showSecondaryControls(true, true, true);

                // Each extra button is shown only when the menu has it.
                View view;
                if ((view = activity.getExtraMenu().linesButton) != null)
                    view.setVisibility(View.VISIBLE);

                if ((view = activity.getExtraMenu().highlightsView) != null)
                    view.setVisibility(View.VISIBLE);

                if ((view = activity.getExtraMenu().flipButton) != null)
                    view.setVisibility(View.VISIBLE);
            }
        }
	}

	@Override
	public void onStateChanged(BlendOption option) {
        // Blend option changes, adjustment previews and opacity changes reach only mode 0's blur
        // layer; other modes ignore them.
        switch (mode) {
            case 0: {
                BlurLayer layer = (BlurLayer) this.delegate;
                layer.applyEffect(option);
                return;
            }

            default:
        }
	}

	@Override
	public void onAdjustmentPreview(AdjustValues adjust) {
        switch (mode) {
            case 0: {
                BlurLayer layer = (BlurLayer) this.delegate;
                layer.applyFilter(adjust);
                return;
            }

            default:
        }
    }

	@Override
	public void onSeekChanged(int opacity) {
        switch (mode) {
            case 0: {
                BlurLayer layer = (BlurLayer) this.delegate;
                layer.setAlpha2(opacity);
                return;
            }

            default:
        }
	}

	@Override
	public void onAccept() {
        switch (mode) {
            case 0: {
                PhotoActivity activity = (PhotoActivity) this.host;
                activity.getImgPhoto().setCropType(CropType.NONE);
                return;
            }

            default:
        }
	}


	@Override
	public void onPaste() {
        switch (mode) {
            case 1: {
                PhotoView photo = this.photoView;
                if (photo != null) {
                    photo.setCropType(CropType.NONE);
                }
            }

            default:
        }
	}


	@Override
	public void applyAdjustment(AdjustValues adjust) {
        // Mode 0 also applies the adjustment to the effect layer, after the superclass applies it.
        switch (mode) {
            case 0: {
                super.applyAdjustment(adjust);

                ImageLayer layer = this.layer;
                layer.applyFilter(null, adjust);
                return;
            }

            default:
                super.applyAdjustment(adjust);
        }
    }


	@Override
	public final void onBack() {
        // Both branches show the brush panel as an OverlayPanel when it exists.
        switch (mode) {
            case 0: {
                PhotoActivity activity = (PhotoActivity) this.host;
                OverlayPanel panel = (OverlayPanel) activity.brushPanel;
                if (panel != null) {
                    panel.show();
                }
                return;
            }

            default: {
                PhotoActivity activity = (PhotoActivity) this.host;
                OverlayPanel panel = (OverlayPanel) activity.brushPanel;
                if (panel != null) {
                    panel.show();
                }
            }
        }
	}


	@Override
	public void onLoad() {
        // With no current mask image, mode 1 opens the gallery for a background. Otherwise the
        // effect view takes MAIN crop type, the main photo takes NONE, and the crop view shows its
        // delete button and then shows itself as a panel.
        switch (mode) {
            case 1: {
                if (!((MaskLayer) this.layer).hasCurrent()) {
                    PhotoActivity activity = (PhotoActivity) this.host;
                    activity.openGallery(Background.BACKGROUND);
                } else {
                    PhotoView photo = this.photoView;
                    if (photo != null) {
                        photo.setCropType(CropType.MAIN);
                    }
                    PhotoActivity activity = (PhotoActivity) this.host;
                    activity.getImgPhoto().setCropType(CropType.NONE);

                    EditCropView cropView = activity.editCropView;
                    if (cropView != null) {
                        cropView.showDeleteButton();
                    }
                    // The same crop view is cast to OverlayPanel so it can be shown.
                    OverlayPanel panel = (OverlayPanel) activity.editCropView;
                    if (panel != null) {
                        panel.show();
                    }
                }
            }

            default:
        }
	}

	@Override
	public void onUriLoaded(Uri uri, PhotoActionCallback callback) {
        // Mode 1 loads the picked image into the effect view with a ViewTask carrying the
        // callback; with no effect view nothing loads and the callback is not passed on.
        switch (mode) {
            case 1: {
                PhotoView photo = this.photoView;
                if (photo != null) {
                    ViewTask task = new ViewTask(this, 16, callback);
                    photo.loadImage(uri, task);
                }
                return;
            }

            default:
        }
	}

	public PhotoPageController(PhotoActivity activity, int mode) {
		// The delegate is chosen in the super call, before mode is stored: mode 1 gets a plain
		// ImageLayer and any other mode a BlurLayer.
		super(activity, mode == 1 ? new ImageLayer() : new BlurLayer());
		this.mode = mode;

        // layer is final, so each branch assigns it; state is set here only for mode 1, and
        // onStart sets it for mode 0.
        switch (mode) {
            case 1: {
                this.layer = new MaskLayer();
                this.state = new AlphaLayer();
                break;
            }

            default: {
                this.layer = new ImageLayer();
            }
        }
	}
	
}
