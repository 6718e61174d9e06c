/*
 * Drives one editing tool of the photo screen, with behaviour picked by kind: kind 0 works a
 * BlurLayer effect over a MaskedBitmapLayer delegate, kind 1 an OverlayLayer over an ImageLayer,
 * and kind 2 a CircleMaskLayer sized through a sphere options panel. Each overridden hook of
 * BaseEditorController switches on kind and casts host, editor and delegate to the types that kind
 * expects, so kind and the editor's class must agree. onStart builds the effect view kept in
 * photoView, which later hooks show, hide or retarget. For kind 0, editState.stage moves to GLOW
 * in onSave and to GLOW_2 in onReset, and isLoading, isReady, onShow and resetEffect read it.
 */
package app.editor.mode;

import app.collage.layout.PhotoActionCallback;

import app.collect.util.ViewUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Path;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import zoom.ZoomOptions;

import app.adjust.AdjustPanelView;
import app.adjust.ColorPickerView;
import app.adjust.EditController;
import app.adjust.EditPanel;
import app.adjust.SlidingPanelView;
import app.adjust.SphereOptionsView;

import app.image.layers.BlurLayer;
import app.image.layers.CircleMaskLayer;
import app.image.layers.DecodeTask;
import app.image.layers.ImageLayer;
import app.image.layers.MaskedBitmapLayer;
import app.image.layers.OverlayLayer;

import app.imageedit.listener.DispatchCallback;

import app.imageedit.model.AdjustValues;
import app.imageedit.model.BlendOption;
import app.imageedit.model.EditState;
import app.imageedit.model.ImageTransform;

import app.photo.action.ToolBinder;
import app.photo.action2.CloseAction;
import app.photo.action2.EditValueDispatcher;
import app.photo.action2.PhotoControls;
import app.photo.action2.PhotoEditCallback;
import app.photo.task.ImageTask;

import dan.prod.image.activity.PhotoActivity;
import dan.prod.image.ui.edit.EditCropView;
import dan.prod.image.ui.view.PhotoView;
import dan.prod.image.ui.view.RatioView;

import executor.TaskExecutor;

import editor.base.BaseEditorController;

import popup.PopupMenuHolder;

import selection.Background;
import selection.BitmapSource;
import selection.CropType;
import selection.EditMode;
import selection.ToolMode;

// One photo editor controller for several edit modes; the kind value
// chosen at construction selects the behaviour of each hook.
public final class PhotoEditMode2 extends BaseEditorController {

    /**
     * Effect view that onStart creates inside the activity's FLayerView; it is null until then, so
     * the hooks test it before use.
     */
    public PhotoView photoView;
    /**
     * Fixed at construction; the first constructor always sets 0.
     */
    public final int kind; // selects the edit mode variant
    /**
     * Layer drawn in photoView; the second constructor sets a CircleMaskLayer for kind 2 and an
     * OverlayLayer for any other kind, while the first constructor leaves it unassigned.
     */
    public ImageLayer editor;

    /**
     * Builds a kind 0 controller, handing the given layer to the base controller.
     */
    public PhotoEditMode2(PhotoActivity act, ImageLayer obj) {
        super(act, obj);
        kind = 0;
    }

    @Override
    public final void onStart() {
        switch (kind) {
            case 0: {
                PhotoActivity activity = (PhotoActivity) host;
                activity.getEdit().bindAdjustAction();
                activity.getEdit().bindAdjustTool();
                activity.getFLayerView().setVisibility(View.VISIBLE);
                photoView = createEffectView(activity.getFLayerView(), (BlurLayer) editor, true);
                activity.setLoadingVisible(true);
                activity.applyEraseType(ToolMode.PICK, true);
                // Marks glow as the pending mode on the shared edit state; isLoading and isReady
                // read stage, not this field.
                activity.editState.pendingStatus = EditMode.GLOW;
                ColorPickerView colorPickerView = activity.colorPanel;
                // The picker panel may not exist yet; when it does, its header is hidden and its
                // brightness, hue and alpha bars are enabled.
                if (colorPickerView != null) {
                    ViewUtils.setVisibleOrGone(colorPickerView.header, false);
                    ViewUtils.setEnabledWithAlpha(colorPickerView.brightnessBar, true);
                    ViewUtils.setEnabledWithAlpha(colorPickerView.hueBar, true);
                    ViewUtils.setEnabledWithAlpha(colorPickerView.alphaBar, true);
                }

                activity.getImgPhoto().attachLayer((ImageLayer) delegate, null);
                activity.getImgPhoto().setCutType(BitmapSource.EXTRA);
                PhotoView imgPhoto = activity.getImgPhoto();
                // One callback serves both outcomes, so a photo with no origin bitmap completes at
                // once with a null result instead of starting background work.
                DispatchCallback callback = new DispatchCallback(4, this);
                Bitmap originBitmap = imgPhoto.getOriginBitmap();
                if (originBitmap == null) {
                    callback.onResult(null);
                } else {
                    // The origin bitmap is processed on the shared executor, and the result
                    // returns through the callback.
                    TaskExecutor.executor.execute(new ImageTask(originBitmap, imgPhoto, callback, 16));
                }
                return;
            }

            case 1: {
                PhotoActivity activity = (PhotoActivity) host;
                activity.getFLayerView().setVisibility(View.VISIBLE);
                ViewGroup group = activity.getFLayerView();
                OverlayLayer overlayLayer = (OverlayLayer) editor;
                photoView = createEffectView(group, overlayLayer, true);
                PhotoView imgPhoto = activity.getImgPhoto();
                ImageLayer objProcess = (ImageLayer) this.delegate;
                // Stays null when the delegate has no current bitmap, in which case the overlay
                // gets no drawing bitmap.
                Bitmap createBitmap = null;
                imgPhoto.attachLayer(objProcess, null);
                activity.applyEraseType(ToolMode.ERASE, true);
                Bitmap bitmap = objProcess.getBitmap(BitmapSource.CURRENT);
                if (bitmap != null) {
                    // Blank ARGB_8888 bitmap matching the current bitmap's size, so a 1200x800
                    // photo gets a 1200x800 drawing surface.
                    createBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                }
                // The overlay takes the delegate's origin bitmap and the delegate's transform,
                // which keeps it aligned with the photo underneath.
                overlayLayer.setBitmapsAndTransform(objProcess.getBitmap(BitmapSource.ORIGIN), createBitmap, objProcess.transform);
                return;
            }

            default: {
                PhotoActivity activity = (PhotoActivity) host;
                activity.getFLayerView().setVisibility(View.VISIBLE);
                ViewGroup group = activity.getFLayerView();
                CircleMaskLayer obj = (CircleMaskLayer) editor;
                photoView = createEffectView(group, obj, true);
                // Starts the circle mask at scale 0.5, the same scale onColorPicked derives from a
                // radius of 50.
                obj.fitBitmapTo(activity.getPhotoView(), null, 0.5f);
                ToolBinder edit = activity.getEdit();
                // The sphere options panel lives on the ToolBinder's target activity and is
                // created and attached only the first time it is missing.
                PhotoActivity owner = (PhotoActivity) edit.target;
                // create the sphere options panel on first use
                if (owner.sphereOptionsView == null) {
                    owner.addOverlayLayout(owner.sphereOptionsView = new SphereOptionsView(owner), edit.arg);
                }
                SphereOptionsView sphereOptionsView = owner.sphereOptionsView;
                if (sphereOptionsView != null) {
                    // All three panel actions carry code 23 and route back through the same
                    // ToolBinder.
                    sphereOptionsView.setSphereAction(new EditValueDispatcher(edit, 23));
                }
                SlidingPanelView slidingPanelView = owner.sphereOptionsView;
                if (slidingPanelView != null) {
                    slidingPanelView.setCloseAction(new CloseAction(edit, 23));
                }
                SphereOptionsView sphereOptionsView2 = owner.sphereOptionsView;
                if (sphereOptionsView2 != null) {
                    sphereOptionsView2.setSizeAction(new PhotoEditCallback(edit, 23));
                }
                activity.getImgPhoto().attachLayer((ImageLayer) delegate, null);
                PhotoView view = photoView;
                if (view != null) {
                    // Selection on the effect view is switched off for this tool.
                    view.selectionEnabled = false;
                }
                activity.getImgPhoto().setCropType(CropType.MAIN);
                return;
            }
        }
    }

    @Override
    public void onFocus() {
        // Only kind 2 reacts, dropping the crop overlay on its effect view.
        if (kind == 2) {
            PhotoView photoView = this.photoView;
            if (photoView != null) {
                photoView.setCropType(CropType.NONE);
            }
        }
    }

    @Override
    public void resetEffect() {
        // After the base reset, kind 1 realigns the overlay with the delegate's transform, and
        // kind 0 does the same only in GLOW_2, the stage onReset sets after loading a bitmap into
        // the blur layer.
        switch (kind) {
            case 0:
                super.resetEffect();
                if (((PhotoActivity) host).editState.stage == EditMode.GLOW_2) {
                    ((BlurLayer) editor).setTransform(((MaskedBitmapLayer) delegate).transform);
                }
                break;
            case 1:
                super.resetEffect();
                ((OverlayLayer) editor).setTransform(((ImageLayer) delegate).transform);
                break;
            default:
                super.resetEffect();
        }
    }

    @Override
    public void onUriLoaded(Uri uri, PhotoActionCallback callback) {
        // Only kind 1 loads images; the decode is sized to the overlay view, so a 1080x1440 view
        // asks for 1080x1440, and with no view the callback fires at once with nothing decoded.
        if (kind != 1) return;
        OverlayLayer obj = (OverlayLayer) editor;
        View view = obj.view;
        if (view != null) {
            int w = view.getWidth();
            int h = view.getHeight();
            TaskExecutor.executor.execute(new DecodeTask(view, uri, w, h, obj, callback));
        } else {
            callback.call();
        }
    }

    @Override
    public PhotoView getPhotoView() {
        // Kind 1 prefers its own effect view and falls back to the activity's image view while
        // photoView is still null; other kinds use the base result.
        return kind == 1 ? (photoView != null ? photoView : ((PhotoActivity) host).getImgPhoto()) : super.getPhotoView();
    }

    @Override
    public void onSeekChanged(int value) {
        // Only kind 0 uses the seek value, passing it straight to the blur layer's alpha.
        if (kind == 0) {
            ((BlurLayer) editor).setAlpha2(value);
        }
    }

    @Override
    public void onAdjustmentPreview(AdjustValues adjustValues) {
        if (kind != 0) return;
        BlurLayer blurLayer = (BlurLayer) editor;
        // Kind 0 hands the same values to both applyFilter overloads of the blur layer, the
        // two-argument one first with a null first argument.
        blurLayer.applyFilter(null, adjustValues);
        blurLayer.applyFilter(adjustValues);
    }

    @Override
    public void onBack() {
        // Kinds 0 and 1 bring the tool panel back into view; other kinds do nothing here.
        switch (kind) {
            case 0: {
                SlidingPanelView slidingPanelView = ((PhotoActivity) host).toolPanelView;
                if (slidingPanelView != null) {
                    slidingPanelView.show();
                }
                break;
            }
            case 1: {
                SlidingPanelView slidingPanelView = ((PhotoActivity) host).toolPanelView;
                if (slidingPanelView != null) {
                    slidingPanelView.show();
                }
                break;
            }
        }
    }

    @Override
    public void onColorPicked(int blurRadius, int value, int alpha) {
        if (kind != 2) return;
        // Nothing happens when the delegate has no current bitmap.
        Bitmap bitmap = ((ImageLayer) delegate).getBitmap(BitmapSource.CURRENT);
        if (bitmap != null) {
            PhotoActivity activity = (PhotoActivity) host;
            SphereOptionsView sphereOptionsView = activity.sphereOptionsView;
            // A missing sphere panel counts as not pending, so the mask is only refit in place; a
            // pending panel sends the bitmap through background processing instead.
            if (sphereOptionsView != null ? !sphereOptionsView.pending : true) {
                PhotoView photoView = this.photoView;
                if (photoView != null) {
                    photoView.setCropType(CropType.NONE);
                }
                // blurRadius is read as a percentage, so 50 refits the circle mask at scale 0.5
                // and 100 at scale 1.0.
                RatioView photoView2 = activity.getPhotoView();
                ((CircleMaskLayer) editor).fitBitmapTo(photoView2, null, ((float) blurRadius) / 100.0f);
            } else {
                activity.setLoadingVisible(true);
                ZoomOptions zoomOptions = new ZoomOptions();
                zoomOptions.offset = value;
                // Scale grows by a tenth per alpha unit: alpha 5 gives 1.5 and alpha 0 keeps 1.0.
                zoomOptions.scale = 1.0f + ((float) alpha) / 10.0f;
                // The task gets the current bitmap and these options, and its ToolBinder is given
                // this controller and blurRadius.
                TaskExecutor.executor.execute(new ImageTask(bitmap, zoomOptions, new ToolBinder(this, blurRadius, 17), 6));
            }
        }
    }

    @Override
    public void onScale(float f) {
        if (kind != 2) return;
        // Kind 2 refits the circle mask at scale f as given, without the percentage conversion
        // onColorPicked applies.
        RatioView photoView = ((PhotoActivity) host).getPhotoView();
        ((CircleMaskLayer) editor).fitBitmapTo(photoView, null, f);
    }

    @Override
    public Matrix getMatrix() {
        if (kind == 1) {
            // Kind 1 reports the overlay's own transform, which onLayout clears, so the result is
            // null once the overlay has been removed.
            ImageTransform overlayTransform = ((OverlayLayer) editor).overlayTransform;
            return overlayTransform != null ? overlayTransform.matrix : null;
        }
        return super.getMatrix();
    }

    @Override
    public boolean isReady() {
        // Kind 0 is ready only in GLOW_2, the stage onReset sets.
        return kind == 0 ? ((PhotoActivity) host).editState.stage == EditMode.GLOW_2 : super.isReady();
    }

    @Override
    public void onSave() {
        switch (kind) {
            case 0: {
                BlurLayer blurLayer = (BlurLayer) editor;
                // The processed bitmap is read before setCurrent(null) clears it from the blur
                // layer.
                Bitmap bitmap = blurLayer.getBitmap(BitmapSource.CURRENT);
                final MaskedBitmapLayer serviceLayer = (MaskedBitmapLayer) delegate;
                // The delegate takes the result, so the edited image now lives in the delegate
                // rather than the blur layer.
                serviceLayer.setBitmap(bitmap);
                blurLayer.setCurrent(null);
                // The blur layer then drops its bitmap and transform, and the delegate's filter is
                // cleared.
                BlurLayer.setBitmapAndTransform((BlurLayer) editor, null, null);
                serviceLayer.applyFilter(null, null);
                final PhotoActivity activity = (PhotoActivity) host;
                activity.applyEraseType(ToolMode.PICK, true);
                View view = photoView;
                if (view != null) {
                    // Hides the effect view that onReset shows again.
                    view.setVisibility(View.GONE);
                }
                activity.getImgPhoto().setCropType(CropType.NONE);
                EditController editController = activity.editController;
                if (editController != null) {
                    // Slider and the adjust, edit and text adjust panels go back to their starting
                    // state for the next edit.
                    editController.slider.setValue(0);
                }
                AdjustPanelView adjustPanelView = activity.adjustPanel;
                if (adjustPanelView != null) {
                    adjustPanelView.reset();
                }
                EditPanel editPanel = activity.editPanel;
                if (editPanel != null) {
                    editPanel.reset();
                }
                AdjustPanelView adjustPanelView2 = activity.textAdjustPanel;
                if (adjustPanelView2 != null) {
                    adjustPanelView2.reset();
                }
                // Stage returns to GLOW, for which isLoading reports true, and the menus are
                // refreshed to match.
                activity.editState.stage = EditMode.GLOW;
                activity.updateMenus();
                break;
            }
        }
    }

    @Override
    public void onInit() {
        switch (kind) {
            case 0: {
                PhotoControls extraMenu = ((PhotoActivity) host).getExtraMenu();
                final MaskedBitmapLayer serviceLayer = (MaskedBitmapLayer) delegate;
                Path path = serviceLayer.clipPath;
                // Toggles clipping: no path becomes an empty Path and an existing path becomes
                // null; the view is redrawn and the top icon shows whether a path is now set.
                serviceLayer.clipPath = path == null ? new Path() : null;
                View view = serviceLayer.view;
                if (view != null) {
                    view.invalidate();
                }
                extraMenu.setTopIcon(serviceLayer.clipPath != null);
                break;
            }
            case 1: {
                Bitmap bitmap = ((OverlayLayer) editor).overlay;
                final PhotoActivity activity = (PhotoActivity) host;
                // Without an overlay bitmap the gallery opens to choose a background; once an
                // overlay exists, the crop panel is shown for it instead.
                if (bitmap == null) {
                    activity.openGallery(Background.BACKGROUND);
                } else {
                    EditCropView view = activity.editCropView;
                    if (view != null) {
                        // Description text comes from a string resource of the activity.
                        String string = activity.getString(2131951822);
                        view.setDescription(string);
                    }
                    PhotoView photoView = this.photoView;
                    if (photoView != null) {
                        photoView.setCropType(CropType.EXTRA);
                    }
                    EditCropView editCropView = activity.editCropView;
                    if (editCropView != null) {
                        editCropView.showDeleteButton();
                    }
                    SlidingPanelView slidingPanelView = activity.editCropView;
                    if (slidingPanelView != null) {
                        slidingPanelView.show();
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onForward() {
        // Only kind 2 reacts, restoring the MAIN crop type that onFocus and onColorPicked set to
        // NONE, and showing the sphere panel again.
        if (kind != 2) return;
        PhotoView view = photoView;
        if (view != null) {
            view.setCropType(CropType.MAIN);
        }
        SlidingPanelView slidingPanelView = ((PhotoActivity) host).sphereOptionsView;
        if (slidingPanelView != null) {
            slidingPanelView.show();
        }
    }

    @Override
    public void onStateChanged(BlendOption blendOption) {
        // Only kind 0 passes the blend option on, to the blur layer's effect.
        if (kind == 0) {
            ((BlurLayer) editor).applyEffect(blendOption);
        }
    }

    @Override
    public void onLayout() {
        switch (kind) {
            case 1: {
                OverlayLayer overlayLayer = (OverlayLayer) editor;
                // Kind 1 discards the placed overlay and its transform and redraws; afterwards
                // getMatrix returns null and onInit opens the gallery again.
                overlayLayer.overlay = null;
                overlayLayer.overlayTransform = null;
                View view = overlayLayer.view;
                if (view != null) {
                    view.invalidate();
                }
                break;
            }
        }
    }

    @Override
    public boolean isLoading() {
        // Kind 0 counts as loading exactly while the stage is GLOW, the stage onSave sets.
        return kind == 0 ? ((PhotoActivity) host).editState.stage == EditMode.GLOW : super.isLoading();
    }

    @Override
    public void onRefresh() {
        if (kind != 0) return;
        PhotoActivity activity = (PhotoActivity) host;
        EditPanel editPanel = activity.editPanel;
        if (editPanel != null) {
            // Kind 0 calls setVisible(false, true) and then show on the same edit panel, both
            // skipped when the panel is absent.
            editPanel.setVisible(false, true);
        }
        SlidingPanelView slidingPanelView = activity.editPanel;
        if (slidingPanelView != null) {
            slidingPanelView.show();
        }
    }

    @Override
    public void onShow() {
        switch (kind) {
            case 0:
                // Kind 0 realigns the blur layer with the delegate's transform only in GLOW_2;
                // kind 1 always realigns its overlay.
                if (((PhotoActivity) host).editState.stage == EditMode.GLOW_2) {
                    ((BlurLayer) editor).setTransform(((MaskedBitmapLayer) delegate).transform);
                }
                break;
            case 1:
                ((OverlayLayer) editor).setTransform(((ImageLayer) delegate).transform);
                break;
        }
    }

    @Override
    public void onPaste() {
        // Only kind 1 reacts, dropping the crop overlay from its effect view.
        if (kind == 1) {
            PhotoView photoView = this.photoView;
            if (photoView != null) {
                photoView.setCropType(CropType.NONE);
            }
        }
    }

    @Override
    public void onUndo() {
        // Kinds 0 and 2 show the edit controller panel; kind 1 and any other kind do nothing.
        switch (kind) {
            case 0: {
                SlidingPanelView slidingPanelView = ((PhotoActivity) this.host).editController;
                if (slidingPanelView != null) {
                    slidingPanelView.show();
                }
                break;
            }
            case 2: {
                SlidingPanelView slidingPanelView = ((PhotoActivity) this.host).editController;
                if (slidingPanelView != null) {
                    slidingPanelView.show();
                }
                break;
            }
        }
    }

    @Override
    public void onReset() {
        if (kind != 0) return;
        final MaskedBitmapLayer serviceLayer = (MaskedBitmapLayer) delegate;
        // Clipping is cleared first, undoing any path set through onInit.
        serviceLayer.clipPath = null;
        ImageTransform imageTransform = serviceLayer.transform;
        // Transform and EXTRA bitmap are captured before the delegate's bitmap is cleared below,
        // then handed to the blur layer.
        Bitmap bitmap = serviceLayer.getBitmap(BitmapSource.EXTRA);
        final View view = photoView;
        if (view != null) {
            // Shows the effect view again after onSave hid it.
            view.setVisibility(View.VISIBLE);
        }
        final PhotoActivity activity = (PhotoActivity) host;
        activity.getImgPhoto().setCropType(CropType.MAIN);
        activity.getImgPhoto().clearAll();
        EditState editState = activity.editState;
        // Stage is assigned after this reset, so it ends at GLOW_2 whatever the reset sets.
        editState.reset();
        ((BlurLayer) editor).setCurrent(bitmap);
        // Reverse of onSave: the blur layer takes the bitmap back as current and as base with the
        // delegate's transform, and the delegate is emptied.
        BlurLayer.setBitmapAndTransform((BlurLayer) editor, bitmap, imageTransform);
        serviceLayer.setBitmap(null);
        activity.getExtraMenu().setTopIcon(true);
        activity.applyEraseType(ToolMode.NONE, true);
        editState.stage = EditMode.GLOW_2;
        activity.updateMenus();
    }

    @Override
    public void setTextSize(int value) {
        // Kinds 0 and 1 treat the size as the erase brush size; other kinds ignore it.
        switch (kind) {
            case 0:
                ((PhotoActivity) host).setEraseSize(value);
                break;
            case 1:
                ((PhotoActivity) host).setEraseSize(value);
        }
    }

    @Override
    public void setEffectStrength(int strength) {
        // Kind 0 applies the strength to the blur layer itself; other kinds use the base
        // behaviour.
        if (kind == 0) {
            ((BlurLayer) editor).blur2(strength);
        } else {
            super.setEffectStrength(strength);
        }
    }

    @Override
    public void onTextEdit() {
        if (kind != 0) return;
        final PhotoActivity activity = (PhotoActivity) host;
        // Kind 0 opens a popup anchored to the extra menu's undo button, with an ActionDispatcher
        // of code 3 bound to this controller as listener.
        PopupMenuHolder popupMenuHolder = new PopupMenuHolder((Context) activity, (View) activity.getExtraMenu().undoButton);
        popupMenuHolder.listener = new ActionDispatcher(3, this);
        popupMenuHolder.show();
    }

    @Override
    public final void onRecycle() {
        switch (kind) {
            case 0: {
                final PhotoActivity activity = (PhotoActivity) host;
                // Branches on the stage's ordinal: ordinal 0 shows the secondary controls plus
                // save and undo, ordinal 1 shows apply, cancel, crop and flip, and any later stage
                // changes nothing.
                int ordinal = activity.editState.stage.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        View view = activity.getExtraMenu().applyButton;
                        if (view != null) {
                            view.setVisibility(View.VISIBLE);
                        }
                        View view2 = activity.getExtraMenu().cancelButton;
                        if (view2 != null) {
                            view2.setVisibility(View.VISIBLE);
                        }
                        View view3 = activity.getExtraMenu().cropButton;
                        if (view3 != null) {
                            view3.setVisibility(View.VISIBLE);
                        }
                        View view4 = activity.getExtraMenu().flipButton;
                        if (view4 != null) {
                            view4.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    activity.getExtraMenu().showSecondaryControls(true, false, false);
                    View view = activity.getExtraMenu().saveButton;
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }
                    View view2 = activity.getExtraMenu().undoButton;
                    if (view2 != null) {
                        view2.setVisibility(View.VISIBLE);
                    }
                }
                return;
            }
            case 1: {
                PhotoActivity activity = (PhotoActivity) host;
                activity.getExtraMenu().setTopIcon(false);
                // Kind 1 clears the top icon, shows all secondary controls and reveals save and
                // flip.
                activity.getExtraMenu().showSecondaryControls(true, true, true);
                View view = activity.getExtraMenu().saveButton;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
                activity.getExtraMenu().flipButton.setVisibility(View.VISIBLE);
                return;
            }
            default: {
                final PhotoActivity activity2 = (PhotoActivity) host;
                // Any kind other than 0 or 1 reveals apply, cancel and the blacks view.
                View view6 = activity2.getExtraMenu().applyButton;
                if (view6 != null) {
                    view6.setVisibility(View.VISIBLE);
                }
                View view7 = activity2.getExtraMenu().cancelButton;
                if (view7 != null) {
                    view7.setVisibility(View.VISIBLE);
                }
                View view8 = activity2.getExtraMenu().blacksView;
                if (view8 != null) {
                    view8.setVisibility(View.VISIBLE);
                }
                return;
            }
        }
    }

    /**
     * Builds a controller of the given kind around a new empty ImageLayer as delegate.
     */
    public PhotoEditMode2(PhotoActivity activity, int kind) {
        super(activity, new ImageLayer());
        this.kind = kind;
        // Kind 2 gets a CircleMaskLayer; every other value, 0 and 1 included, gets an
        // OverlayLayer.
        switch (kind) {
            case 2:
                editor = new CircleMaskLayer();
                return;
            default:
                editor = new OverlayLayer();
                return;
        }
    }
}
