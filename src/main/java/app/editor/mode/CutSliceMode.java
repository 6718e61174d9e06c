/*
 * Runs a two-stage "cut to slice" edit on top of the host photo activity, using the activity's
 * editState.stage as the shared state that tells each callback what to do. onStart builds three
 * effect views: the erase history and the slice history on the background layer view, and the
 * brush overlay on the foreground layer view. startErase turns the current selection into cutPath.
 * onReset then draws that path into the overlay, captures it as bitmaps and moves to CUT_SLICE_2,
 * and onSave clears everything back to CUT_SLICE. Each view field stays null until onStart runs,
 * so every use of one is null-guarded.
 */
package app.editor.mode;

import app.collage.layout.PhotoActionCallback;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Path;
import android.net.Uri;
import android.view.View;

import dan.prod.image.R;
import dan.prod.image.activity.PhotoActivity;
import dan.prod.image.ui.view.PhotoView;
import dan.prod.image.ui.view.SelectionView;

import app.animation.BitmapUtils;
import app.image.layers.BlurLayer;
import app.image.layers.ImageLayer;
import app.image.layers.PathStrokeLayer;
import app.imageedit.model.EditState;
import app.imageedit.model.ImageTransform;
import app.imageedit.model.ScaleOffset;
import selection.CropType;
import selection.BitmapSource;
import selection.EditMode;
import selection.ToolMode;
import selection.Background;
import colors.ColorUtil;

public final class CutSliceMode extends EditorAction {

    /**
     * Draws cutPath in the overlay; it starts with both stroke and fill on, and onReset relies on
     * that when it captures the mask.
     */
    public final PathStrokeLayer brushPaint;
    public final ImageLayer eraseHistory = new ImageLayer();
    public final ImageLayer sliceHistory = new ImageLayer();
    public PhotoView photoView;
    public PhotoView sliceOverlay;
    /**
     * Set by startErase and read by the onReset branch that draws the path into brushPaint.
     */
    public Path cutPath;

    public CutSliceMode(PhotoActivity act) {
        super(act, new BlurLayer());
        PathStrokeLayer paint = new PathStrokeLayer();
        paint.strokeEnabled = true;
        paint.fillEnabled = true;
        this.brushPaint = paint;
    }

    // ----- Extended callbacks -----

    @Override
    public final void onInit() {
        // If the slice history has no current image, the gallery is opened and none of the UI
        // below is changed.
        PhotoActivity act = (PhotoActivity) host;

        if (sliceHistory.hasCurrent() == false) {
            act.openGallery(Background.BACKGROUND);
            return;
        }
        // Change title
        if (act.editCropView != null) {
            String title = act.getString(R.string.cut_to_slice);
            act.editCropView.setDescription(title);
        }

        // Update state
        if (photoView != null) {
            photoView.setCropType(CropType.EXTRA);
        }
        if (act.editCropView != null) {
            act.editCropView.showDeleteButton();
        }
        if (act.editCropView != null) {
            act.editCropView.hide();
        }
    }

    @Override
    public final void onLayout() {
        // Drops both slice-history bitmaps.
        sliceHistory.setBitmaps(null, null);
    }

    @Override
    public final void onStart() {
        PhotoActivity act = (PhotoActivity) host;
        // Update Layer
        act.getEdit().bindAdjustAction();
        act.getEdit().bindShowAction();
        act.getEdit().bindSelectAction();
        // Reset image
        act.getImgPhoto().attachLayer((ImageLayer) delegate, null);
        if (act.dualSeekPanel != null) {
            act.dualSeekPanel.setRange(20, 0, 4);
        }
        if (act.editPanel != null) {
            act.editPanel.groupVisible = true;
            act.editPanel.groupExpanded = false;
            act.editPanel.refresh();
        }

        // add second layer
        act.getBLayerView().setVisibility(View.VISIBLE);
        act.getFLayerView().setVisibility(View.VISIBLE);

        // The erase-history view's return value is discarded; only the slice view is kept, as
        // photoView.
        createEffectView(act.getBLayerView(), eraseHistory, true);
        photoView = createEffectView(act.getBLayerView(), sliceHistory, true);
        sliceOverlay = createEffectView(act.getFLayerView(), brushPaint, true);

        EditorAction.setPanelShown(this, true);
        // The pending status is set last, after the panel is shown and all three effect views
        // exist.
        act.editState.pendingStatus = EditMode.CUT_SLICE;
    }

    @Override
    public final void onShow() {
        PhotoActivity act = (PhotoActivity) host;
        // Only in CUT_SLICE_2 is the erase history given the delegate's transform, so both layers
        // share one matrix before it is reapplied.
        if (act.editState.stage == EditMode.CUT_SLICE_2) {
            BlurLayer imageLayer = (BlurLayer) delegate;
            ImageTransform matrix = imageLayer.transform;
            eraseHistory.setTransform(matrix);
            if (photoView != null) {
                photoView.invalidate();
            }
            imageLayer.updateTransform(matrix);
        }
    }

    @Override
    public final void onReset() {
        PhotoActivity act = (PhotoActivity) host;
        EditState editState = act.editState;
        BlurLayer imageLayer = (BlurLayer) delegate;
        // Branches on the raw ordinal of the stage, so reordering the EditMode constants changes
        // which branch runs.
        switch (editState.stage.ordinal()) {
            case 51:
                imageLayer.updateTransform();
                act.getImgPhoto().isNew = false;

                // Draws the selection path into the overlay at width 2.0; cutPath comes from the
                // last startErase call and may be null before it.
                brushPaint.setPath(cutPath, 2.0f);

                if (sliceOverlay != null) {
                    sliceOverlay.setVisibility(View.VISIBLE);
                }

                act.getImgPhoto().clearAll();
                editState.reset();
                // Assigned after reset(), so the stage ends as CUT_SLICE whatever reset() does.
                editState.stage = EditMode.CUT_SLICE;

                act.updateMenus();
                break;
            case 20:
                // First capture is taken with the brush's current flags, stroke plus fill as set
                // in the constructor, and becomes both erase-history bitmaps.
                Bitmap maskBitmap = BitmapUtils.captureViewBitmap(sliceOverlay);

                PathStrokeLayer strokeLayer = brushPaint;
                // Fill only, without the stroke
                if ((strokeLayer.strokeEnabled != false) || (strokeLayer.fillEnabled != true)) {
                    // Switches the brush to fill only so the second capture holds the filled shape
                    // without its outline.
                    strokeLayer.fillEnabled = !false;
                    strokeLayer.strokeEnabled = !true;

                    if (strokeLayer.view != null) {
                        strokeLayer.view.invalidate();
                    }
                }

                Bitmap viewBitmap = BitmapUtils.captureViewBitmap(sliceOverlay);

                // Restore stroke and fill
                if ((strokeLayer.strokeEnabled != true) || (strokeLayer.fillEnabled != true)) {
                    // Puts stroke and fill back so the overlay draws as before once the captures
                    // are taken.
                    strokeLayer.strokeEnabled = true;
                    strokeLayer.fillEnabled = true;

                    if (strokeLayer.view != null) {
                        strokeLayer.view.invalidate();
                    }
                }

                eraseHistory.setBitmaps(maskBitmap, maskBitmap);

                act.getImgPhoto().isNew = true;
                act.applyEraseType(ToolMode.ERASE, true);

                if (photoView != null) {
                    // Update mode
                    photoView.setCutType(BitmapSource.EXTRA);
                }
                if (photoView != null) {
                    photoView.setVisibility(View.VISIBLE);
                }
                if (sliceOverlay != null) {
                    sliceOverlay.setVisibility(View.GONE);
                }

                // The fill-only capture becomes the delegate layer's bitmap, with no transform
                // passed.
                BlurLayer.setBitmapAndTransform(imageLayer, viewBitmap, null);

                imageLayer.setEnabled(Boolean.TRUE);
                // Moving to CUT_SLICE_2 switches getPhotoView, getMatrix, onShow and resetEffect
                // over to the slice view and its matrix.
                editState.stage = EditMode.CUT_SLICE_2;
                act.updateMenus();
                break;
            default:
                super.onReset();
        }
    }

    @Override
    public final void onSave() {
        PhotoActivity act = (PhotoActivity) host;
        EditState editState = act.editState;
        BlurLayer imageLayer = (BlurLayer) delegate;
        switch (editState.stage.ordinal()) {
            case 20:
                // Clears the drawn path and hides the overlay, then hands over to the ERASE stage
                // and its erase tool.
                brushPaint.setPath(null, 0);
                act.getImgPhoto().isNew = true;
                act.applyEraseType(ToolMode.ERASE, true);
                if (sliceOverlay != null) {
                    sliceOverlay.setVisibility(View.GONE);
                }
                editState.stage = EditMode.ERASE;

                act.updateMenus();
                break;
            case 21:
                // Update image
                imageLayer.updateTransform();
                act.getImgPhoto().isNew = false;

                if (photoView != null) {
                    photoView.setCutType(BitmapSource.CURRENT);
                }
                if (sliceOverlay != null) {
                    sliceOverlay.setVisibility(View.VISIBLE);
                }
                if (photoView != null) {
                    photoView.setVisibility(View.GONE);
                }

                editState.clearSelection();

                if (photoView != null) {
                    photoView.clearAll();
                }

                // Clean history
                sliceHistory.setBitmaps(null, null);
                // Clean check point
                eraseHistory.setBitmaps(null, null);

                // Clean path
                BlurLayer.setBitmapAndTransform(imageLayer, null, null);

                // Passing null rather than Boolean.FALSE to setEnabled.
                imageLayer.setEnabled(null);
                editState.stage = EditMode.CUT_SLICE;

                act.updateMenus();
                break;
            default:
                super.onSave();
        }
    }


    @Override
    public final void onTextEdit() {
        PhotoActivity act = (PhotoActivity) host;
        if (act.editPanel != null) {
            act.editPanel.hide();
        }
        // Checks shown after hide(), so the color tool and erase view are turned on only when the
        // panel really closed.
        if (act.editPanel != null && !act.editPanel.shown) {
            act.applyEraseType(ToolMode.COLOR, true);
            act.getEraseView().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onRedo() {
        PhotoActivity act = (PhotoActivity) host;
        if (act.dualSeekPanel != null) {
            act.dualSeekPanel.hide();
        }
    }

    @Override
    public final void onRecycle() {
        PhotoActivity act = (PhotoActivity) host;
        // Each stage ordinal shows its own set of extra-menu buttons; any other stage falls back
        // to the base class.
        switch (act.editState.stage.ordinal()) {
            case 20:
                if (act.getExtraMenu().flipButton != null) {
                    act.getExtraMenu().flipButton.setVisibility(View.VISIBLE);
                }
                if (act.getExtraMenu().applyButton != null) {
                    act.getExtraMenu().applyButton.setVisibility(View.VISIBLE);
                }
                break;
            case 21:
                act.getExtraMenu().showSecondaryControls(true, true, true);

                if (act.getExtraMenu().resizeButton != null) {
                    act.getExtraMenu().resizeButton.setVisibility(View.VISIBLE);
                }

                if (act.getExtraMenu().rotateButton != null) {
                    act.getExtraMenu().rotateButton.setVisibility(View.VISIBLE);
                }
                break;
            case 50:
                act.getExtraMenu().setButtonsVisible(false, false);
                if (act.getExtraMenu().linesButton != null) {
                    act.getExtraMenu().linesButton.setVisibility(View.VISIBLE);
                }
                break;
            default:
                super.onRecycle();
        }
    }

    @Override
    public final void onSizeChanged(int percent) {
        PhotoActivity act = (PhotoActivity) host;
        Integer firstColor = act.editState.colorA;
        // A null colorA counts as transparent. Below 50 the color is blended toward black and
        // above 50 toward white, with the ratio growing from 0 at 50: e.g. 30 gives 0.5 - 0.3 =
        // 0.2 toward black and 80 gives 0.8 - 0.5 = 0.3 toward white. At exactly 50 the color is
        // left unchanged.
        int color = (firstColor != null) ? firstColor : Color.TRANSPARENT;
        if (percent < 50) {
            float ratio = 0.5f - (percent * 0.01f);
            color = ColorUtil.blend(ratio, color, Color.BLACK);
        } else if (percent > 50) {
            float ratio = (percent * 0.01f) - 0.5f;
            color = ColorUtil.blend(ratio, color, Color.WHITE);
        }

        // This result goes to the second color slot; onIndexChanged uses the same math but fills
        // the first slot.
        brushPaint.setColors(null, color);
    }


    @Override
    public final void onIndexChanged(int selectedIndex) {
        PhotoActivity act = (PhotoActivity) host;
        Integer firstColor = act.editState.colorA;
        int color = (firstColor != null) ? firstColor : Color.TRANSPARENT;

        if (selectedIndex < 50) {
            float ratio = 0.5f - (selectedIndex * 0.01f);
            color = ColorUtil.blend(ratio, color, Color.BLACK);
        } else if (selectedIndex > 50) {
            float ratio = (selectedIndex * 0.01f) - 0.5f;
            color = ColorUtil.blend(ratio, color, Color.WHITE);
        }

        brushPaint.setColors(color, null);
    }

    @Override
    public final void onHighlight(int progress) {
        PhotoActivity act = (PhotoActivity) host;
        // The progress value is used directly as the stroke width and is also saved into
        // editState.angle.
        float width = progress;
        if (brushPaint.strokePaint != null) {
            brushPaint.strokePaint.setStrokeWidth(width);
        }
        if (brushPaint.view != null) {
            brushPaint.view.invalidate();
        }
        act.editState.angle = width;
    }

    @Override
    public final void onAutoSaveChanged(boolean status) {
        PhotoActivity act = (PhotoActivity) host;
        // Change editing mode
        if (status == true) {
            // When status is true, the color sampled from the erase view becomes colorA and the
            // brush's first color. The erase view is then hidden and no tool is active; when
            // false, the erase view is shown with the color tool.
            int mainColor = sampleColorAt(act.getEraseView());
            act.editState.colorA = mainColor;
            brushPaint.setColors(mainColor, null);
        }
        act.getEraseView().setVisibility((status == false)
                ? View.VISIBLE
                : View.GONE);

        act.applyEraseType((status == false)
                        ? ToolMode.COLOR
                        : ToolMode.NONE,
                true);
    }

    @Override
    public final void onPaste() {
        if (photoView != null) {
            photoView.setCropType(CropType.NONE);
        }
    }

    @Override
    public final PhotoView getPhotoView() {
        PhotoActivity act = (PhotoActivity) host;
        // The slice view is returned only in CUT_SLICE_2 and only once it exists; otherwise it is
        // the main image view.
        return (act.editState.stage != EditMode.CUT_SLICE_2)
                ? act.getImgPhoto()
                : (photoView != null) ? photoView : act.getImgPhoto();
    }

    @Override
    public final Matrix getMatrix() {
        PhotoActivity act = (PhotoActivity) host;
        // Outside CUT_SLICE_2 this returns null, not an identity matrix.
        Matrix transform = (act.editState.stage == EditMode.CUT_SLICE_2)
                ? sliceHistory.transform.matrix : null;
        return transform;
    }

    @Override
    public final boolean isReady() {
        PhotoActivity act = (PhotoActivity) host;
        // False only in the CUT_OUT stage.
        return act.editState.stage != EditMode.CUT_OUT;
    }

    @Override
    public final boolean isLoading() {
        PhotoActivity act = (PhotoActivity) host;
        // True in every stage except CUT_SLICE_2.
        return act.editState.stage != EditMode.CUT_SLICE_2;
    }

    @Override
    public final void startErase() {
        PhotoActivity act = (PhotoActivity) host;
        SelectionView selectView = act.getSelectView();

        ImageLayer imageLayer = (ImageLayer) delegate;
        ImageTransform transform = ((BlurLayer) imageLayer).transform;
        ScaleOffset scale = transform.getTransformValues();
        // Uses the selection's currentIndex for both the start points and the line lists, so both
        // lists must have an entry at that index. The delegate's current scale and offset are
        // passed along to build the path.
        cutPath = SelectionView.buildPath(
                selectView.startPoints.get(selectView.currentIndex),
                selectView.lineLists.get(selectView.currentIndex),
                scale);
        // cutPath is assigned before the base startErase runs.
        super.startErase();
    }

    @Override
    public final void resetEffect() {
        PhotoActivity act = (PhotoActivity) host;
        // Outside CUT_SLICE_2 the base reset is used unchanged.
        if (act.editState.stage != EditMode.CUT_SLICE_2) {
            super.resetEffect();
            return;
        }
        // Apply transform
        BlurLayer imageLayer = (BlurLayer) delegate;

        ImageTransform transform = ((app.image.layers.ImageLayer) imageLayer).transform;
        ImageTransform parentTransform = sliceHistory.transform;
        if (null != transform) {
            // Change zoom
            ScaleOffset scale = transform.getTransformValues();
            // Inverts the delegate's scale and offset onto the slice matrix. For example, scale 2
            // and offsetX 100 give a factor of 0.5 and an offset of 100 × -0.5 = -50.
            float scaleFloat = 1.0f / scale.scale;
            float offsetX = scale.offsetX * (-scaleFloat);
            float offsetY = scale.offsetY * (-scaleFloat);

            if (null != parentTransform) {
                Matrix currentParentMatrix = parentTransform.matrix;
                if (null != currentParentMatrix) {
                    // The scale is post-applied before the translation, so the offset moves the
                    // already-scaled image.
                    currentParentMatrix.postScale(scaleFloat, scaleFloat);
                }
            }

            // Change offset
            if (null != parentTransform) {
                Matrix currentParentMatrix = parentTransform.matrix;
                if (null != currentParentMatrix) {
                    currentParentMatrix.postTranslate(offsetX, offsetY);
                }
            }
        }
        // After the delegate is recomputed, its new transform is read again and shared with the
        // erase history so the two stay aligned.
        imageLayer.updateTransform();
        transform = ((app.image.layers.ImageLayer) imageLayer).transform;
        // Then update history
        ImageLayer eraserHistoryImage = eraseHistory;
        eraserHistoryImage.setTransform(transform);
        imageLayer.updateTransform(transform);
        if (photoView != null) {
            photoView.invalidate();
        }
    }

    @Override
    public final void onUriLoaded(Uri uri, final PhotoActionCallback callback) {
        if (photoView != null) {
            // If onStart has not yet created the slice view, the URI is ignored and this method
            // never invokes the callback.
            photoView.loadImage(uri, callback);
        }
    }
}
