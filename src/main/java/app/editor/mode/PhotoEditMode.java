/*
 * Runs one photo editing tool inside the editor, choosing its behaviour from the integer mode so
 * that one class serves background change, object change, overlay, selective edit and transparent
 * object. The constructor builds a delegate layer for the base class and a second effect layer.
 * onStart attaches the delegate to the main photo view, builds effectView around the effect layer
 * and records a pending stage. Later callbacks branch first on mode and then on the host's shared
 * editState.stage, and they write stage changes there before calling updateMenus. Mode and stage
 * pairs that no branch handles fall through to EditorAction.
 */
package app.editor.mode;

import app.photo.action2.CloseAction;
import app.photo.action2.EditValueDispatcher;
import app.photo.action2.EditActionDispatcher;

import app.collage.layout.PhotoActionCallback;

import app.collect.util.CrashReporter;
import app.collect.util.ViewUtils;

import app.adjust.AdjustPanelView;
import app.adjust.EditPanel;
import app.adjust.ImagePickerView;
import app.adjust.OverlayPanel;
import app.adjust.TexturePickerView;

import app.image.layers.BlurLayer;
import app.image.layers.CropOverlayLayer;
import app.image.layers.ImageLayer;

import app.imageedit.model.AdjustValues;
import app.imageedit.model.BlendOption;
import app.imageedit.model.Dimensions;
import app.imageedit.model.EditState;
import app.imageedit.model.ImageTransform;
import app.imageedit.model.ScaleOffset;


import app.photo.action.ToolBinder;

import dan.prod.image.activity.PhotoActivity;
import dan.prod.image.ui.edit.EditBackgroundView;
import dan.prod.image.ui.edit.EditCropView;
import dan.prod.image.ui.view.PhotoView;

import concurrent.AppExecutors;

import selection.Background;
import selection.BitmapSource;
import selection.BackgroundMode;
import selection.CropType;
import selection.EditMode;
import selection.ToolMode;

import crash.ErrorListener;

import task.CompletionCallback;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Xfermode;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

/**
 * Every override switches on mode, so each cast of the delegate or effectLayer to BlurLayer or
 * CropOverlayLayer holds only for the modes whose factories build that type. A mode outside 0 to 4
 * reaches the default branches. In onStart the default branch casts effectLayer to BlurLayer,
 * which only mode 4 creates, so mode must stay within 0 to 4.
 */
public final class PhotoEditMode extends EditorAction {

    /**
     * Second view, created in onStart around effectLayer. It stays null until onStart runs, which
     * is why every use here checks for null. Modes 0, 1, 2 and 4 put it in the back layer view;
     * mode 3 puts it in the front layer view.
     */
    public PhotoView effectView;

    /* Selects the behaviour: 0 background, 1 object, 2 overlay, 3 selective, 4 transparent object. */
    public final int mode;

    /**
     * Layer drawn by effectView, kept apart from the delegate layer that the main photo view
     * shows. Mode 4 gets a BlurLayer here because its callbacks cast it to one; every other mode
     * gets a plain ImageLayer.
     */
    public final ImageLayer effectLayer;

    /**
     * createLayer is static because it runs inside the super call, before any field of this
     * instance exists. Both factories take mode as a parameter and do not read the field.
     */
    public PhotoEditMode(PhotoActivity activity, int mode) {
        // Only the overlay mode passes false to the base constructor.
        super(activity, createLayer(mode), mode != 2);
        this.mode = mode;
        this.effectLayer = createEffectLayer(mode);
    }

    /**
     * Chooses the delegate type: modes 1 and 4 get a BlurLayer, mode 2 a CropOverlayLayer, and 0,
     * 3 or any other value a plain ImageLayer. The mode != 4 test returns ImageLayer for every
     * value not caught earlier, so only 4 reaches the last return.
     */
    private static ImageLayer createLayer(int mode) {
        if (mode == 1) {
            return new BlurLayer();
        }
        if (mode == 2) {
            return new CropOverlayLayer();
        }
        if (mode != 4) {
            return new ImageLayer();
        }
        return new BlurLayer();
    }

    /**
     * Only mode 4 needs a BlurLayer as its effect layer, because startErase, onClear,
     * applyAdjustment, onShow and onTextEdit cast it to one.
     */
    private static ImageLayer createEffectLayer(int mode) {
        return mode == 4 ? new BlurLayer() : new ImageLayer();
    }

    /**
     * Every mode runs the base startErase first. Mode 0 then goes straight through onBack. Mode 1
     * copies the delegate's original object into the effect layer and enters CHANGE_OBJECT. Mode 4
     * puts the current cut into both layers with blend modes and enters TRANSPARENT_OBJECT. Modes
     * 2 and 3 add nothing.
     */
    @Override
    public void startErase() {
        switch (this.mode) {
            case 0:
                // The cut-out opens the background stage; its edit tool opens ERASE (onTextEdit).
                super.startErase();
                // onBack for mode 0 changes the stage only when it is ERASE. In any other stage it
                // hands over to the base onBack.
                onBack();
                return;
            case 1: {
                super.startErase();
                // Transform and ORIGIN bitmap are read from the delegate before anything changes,
                // so the effect layer gets the object as first loaded.
                ImageLayer imageLayer = (ImageLayer) this.delegate;
                ImageTransform imageTransform = ((BlurLayer) imageLayer).transform;
                Bitmap bitmap = ((BlurLayer) imageLayer).getBitmap(BitmapSource.ORIGIN);
                // The effect view is made visible (0 is View.VISIBLE) and the delegate is enabled
                // with Boolean.TRUE. onTextEdit later hides the view with 8, View.GONE, and passes
                // null to setEnabled when the object is cut out again.
                View view = this.effectView;
                if (view != null) {
                    view.setVisibility(0);
                }
                ((BlurLayer) imageLayer).getClass();
                ((BlurLayer) imageLayer).setEnabled(Boolean.TRUE);
                // The effect layer shares the delegate's transform, so both layers draw the object
                // at the same position and size.
                ImageLayer imageLayer2 = this.effectLayer;
                imageLayer2.setTransform(imageTransform);
                imageLayer2.setCurrent(bitmap);
                PhotoActivity photoActivity = (PhotoActivity) this.host;
                EditState editState = photoActivity.editState;
                EditMode editMode = EditMode.CHANGE_OBJECT;
                // The stage is written before updateMenus, so that call, and the stage checks in
                // isReady, isLoading, getMatrix and onFocus, all see CHANGE_OBJECT.
                editState.stage = editMode;
                photoActivity.updateMenus();
                return;
            }
            case 4: {
                super.startErase();
                // Mode 4's delegate is the BlurLayer that createLayer builds for it.
                BlurLayer blurLayer = (BlurLayer) this.delegate;
                blurLayer.getClass();
                ImageTransform imageTransform = blurLayer.transform;
                // The CURRENT bitmap must be read here. A few lines down, the delegate's current
                // bitmap is replaced with its ORIGIN bitmap, and reading it after that would give
                // the original instead.
                Bitmap bitmap = blurLayer.getBitmap(BitmapSource.CURRENT);
                PhotoActivity photoActivity = (PhotoActivity) this.host;
                // The main photo view's cut type switches to EXTRA. onTextEdit sets it back to
                // CURRENT when mode 4 returns to CUT_OUT.
                photoActivity.getImgPhoto().setCutType(BitmapSource.EXTRA);
                View view = this.effectView;
                if (view != null) {
                    view.setVisibility(0);
                }
                // Both layers get the same bitmap and the same transform, so they sit exactly over
                // each other before their blend modes diverge.
                BlurLayer.setBitmapAndTransform(blurLayer, bitmap, imageTransform);
                BlurLayer blurLayer2 = (BlurLayer) this.effectLayer;
                BlurLayer.setBitmapAndTransform(blurLayer2, bitmap, imageTransform);
                // Only after both copies exist does the delegate go back to its ORIGIN bitmap, so
                // the untouched picture is drawn beneath the cut.
                blurLayer.setCurrent(blurLayer.getBitmap(BitmapSource.ORIGIN));
                // DST_OUT keeps destination pixels only where the drawn source is transparent, so
                // the delegate's second paint removes what lies under opaque parts of the cut.
                // When transform2 is missing, applyBlendMode receives a null paint.
                PorterDuff.Mode blendMode = PorterDuff.Mode.DST_OUT;
                ImageTransform maskTransform = blurLayer.transform2;
                ViewUtils.applyBlendMode(maskTransform != null ? maskTransform.paint : null, null, blendMode);
                // invalidate asks Android to redraw the layer's view, so the new blend mode shows
                // at once instead of on the next unrelated redraw.
                View layerView = blurLayer.view;
                if (layerView != null) {
                    layerView.invalidate();
                }
                // The effect layer's second paint gets OVERLAY, blending the same cut over the
                // result drawn beneath it.
                PorterDuff.Mode blendMode2 = PorterDuff.Mode.OVERLAY;
                ImageTransform maskTransform2 = blurLayer2.transform2;
                ViewUtils.applyBlendMode(maskTransform2 != null ? maskTransform2.paint : null, null, blendMode2);
                View layerView2 = blurLayer2.view;
                if (layerView2 != null) {
                    layerView2.invalidate();
                }
                // Written before updateMenus, like the CHANGE_OBJECT stage above; isReady for mode
                // 4 returns true only in this stage.
                EditMode editMode = EditMode.TRANSPARENT_OBJECT;
                EditState editState = photoActivity.editState;
                editState.stage = editMode;
                photoActivity.updateMenus();
                return;
            }
            // Modes 2 and 3 need only the base startErase.
            default:
                super.startErase();
                return;
        }
    }

    /**
     * Every mode runs the base onShow. Modes 1, 3 and 4 then copy the delegate's transform to the
     * effect layer, but only while their own editing stage is active, so a view shown during
     * CUT_OUT or ERASE keeps its transform. onFocus repeats these steps without the super call.
     */
    @Override
    public void onShow() {
        switch (this.mode) {
            case 1:
                super.onShow();
                if (((PhotoActivity) this.host).editState.stage == EditMode.CHANGE_OBJECT) {
                    BlurLayer blurLayer = (BlurLayer) this.delegate;
                    ImageTransform imageTransform = blurLayer.transform;
                    // The delegate's own transform is passed back to updateTransform, and then the
                    // same object goes to the effect layer, so both stay in step.
                    blurLayer.updateTransform(imageTransform);
                    this.effectLayer.setTransform(imageTransform);
                }
                return;
            case 3:
                super.onShow();
                if (((PhotoActivity) this.host).editState.stage == EditMode.SELECTIVE) {
                    this.effectLayer.setTransform(((ImageLayer) this.delegate).transform);
                }
                return;
            // Mode 4 reaches its effect layer through BlurLayer.updateTransform, where modes 1 and
            // 3 use setTransform.
            case 4:
                super.onShow();
                if (((PhotoActivity) this.host).editState.stage == EditMode.TRANSPARENT_OBJECT) {
                    BlurLayer blurLayer = (BlurLayer) this.delegate;
                    ImageTransform imageTransform = blurLayer.transform;
                    blurLayer.updateTransform(imageTransform);
                    ((BlurLayer) this.effectLayer).updateTransform(imageTransform);
                }
                return;
            default:
                super.onShow();
                return;
        }
    }

    @Override
    public void onDismiss() {
        // Mode 2 hands the MAIN crop back from the effect view to the main view, the same as
        // onClose does.
        switch (this.mode) {
            case 2: {
                PhotoView photoView = this.effectView;
                if (photoView != null) {
                    photoView.setCropType(CropType.NONE);
                }
                ((PhotoActivity) this.host).getImgPhoto().setCropType(CropType.MAIN);
                return;
            }
            // Modes 0 and 4 hand the crop back only in onClose, not when dismissed.
            default:
                return;
        }
    }

    /**
     * Only the overlay mode reacts, and nothing happens while the layer has no view. A new pick
     * decodes the drawable resource whose id is dimensions.y and fits it to the old overlay's
     * on-screen width. maskEnabled chooses a DST_IN xfermode, which keeps the picture only where
     * the overlay draws, or no xfermode at all.
     */
    @Override
    public void onFilterSelected(Dimensions dimensions, boolean maskEnabled) {
        switch (this.mode) {
            case 2: {
                CropOverlayLayer cropOverlayLayer = (CropOverlayLayer) this.delegate;
                View view = cropOverlayLayer.view;
                if (view != null) {
                    PorterDuffXfermode xfermode = null;
                    // Null dimensions clear both the overlay bitmap and transform4. An x of 0
                    // clears only the bitmap and keeps the old transform for the next pick.
                    if (dimensions == null) {
                        cropOverlayLayer.bitmap = null;
                        cropOverlayLayer.transform4 = null;
                    } else if (dimensions.x == 0) {
                        cropOverlayLayer.bitmap = null;
                    } else {
                        // Position and scale of the previous overlay are read before transform4 is
                        // replaced, so a new pick lands where the old one was.
                        ImageTransform overlayTransform = cropOverlayLayer.transform4;
                        ScaleOffset transformValues;
                        if (overlayTransform != null) {
                            transformValues = overlayTransform.getTransformValues();
                        } else {
                            transformValues = null;
                        }
                        // The target width is the old overlay bitmap's pixel width, or half the
                        // view width when there is none. A view 1080 pixels wide gives 540.
                        Bitmap overlayBitmap = cropOverlayLayer.bitmap;
                        int width;
                        if (overlayBitmap != null) {
                            width = overlayBitmap.getWidth();
                        } else {
                            width = view.getWidth() / 2;
                        }
                        // A new ImageTransform replaces the old one, so the matrix and paint setup
                        // below start from it and not from the previous overlay.
                        cropOverlayLayer.transform4 = new ImageTransform(null);
                        Resources resources = view.getResources();
                        // dimensions.y is used directly as an Android drawable resource id.
                        int resourceId = dimensions.y;
                        int bitmapWidth = 0;
                        Bitmap bitmap;
                        try {
                            // inScaled false keeps the resource at its stored pixel size instead
                            // of scaling it for screen density. inMutable requests a bitmap that
                            // can be drawn on.
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inScaled = false;
                            options.inMutable = true;
                            bitmap = BitmapFactory.decodeResource(resources, resourceId, options);
                        } catch (Throwable e) {
                            // Because Throwable is caught, an out-of-memory error is caught as
                            // well. Any failure goes to the crash listener when one is registered,
                            // and the overlay ends up with no bitmap.
                            ErrorListener errorListener = CrashReporter.errorListener;
                            if (errorListener != null) {
                                errorListener.onError(e);
                            }
                            bitmap = null;
                        }
                        // The bitmap is stored even when null, so a failed decode leaves the
                        // overlay empty rather than showing the previous picture.
                        cropOverlayLayer.bitmap = bitmap;
                        ImageTransform newTransform = cropOverlayLayer.transform4;
                        if (newTransform != null) {
                            if (bitmap != null) {
                                bitmapWidth = bitmap.getWidth();
                            }
                            // A zero width, from a failed decode, leaves the new matrix at its
                            // initial state and avoids the division below.
                            if (bitmapWidth != 0) {
                                float translateY = 0.0F;
                                float translateX = transformValues != null ? transformValues.translateX : 0.0F;
                                if (transformValues != null) {
                                    translateY = transformValues.translateY;
                                }
                                float scale = 1.0F;
                                if (width > 0) {
                                    float targetWidth = width;
                                    if (transformValues != null) {
                                        scale = transformValues.scale;
                                    }
                                    // Scale fits the new bitmap to the target width, times the old
                                    // scale. With no prior overlay on a 1080-wide view and a
                                    // 270-pixel bitmap: 540 * 1 / 270 = 2.0. With an old 400-pixel
                                    // overlay at scale 0.5: 400 * 0.5 / 270 ≈ 0.74.
                                    scale = targetWidth * scale / bitmapWidth;
                                }
                                // The scale is set first and the translation posted after it, so
                                // the offset is in screen pixels and is not itself scaled.
                                Matrix matrix = newTransform.matrix;
                                matrix.reset();
                                matrix.setScale(scale, scale);
                                matrix.postTranslate(translateX, translateY);
                            }
                        }
                        // The paint is read from the newly created transform, so the mask choice
                        // applies to the new overlay.
                        ImageTransform paintTransform = cropOverlayLayer.transform4;
                        if (paintTransform != null) {
                            Paint paint = paintTransform.paint;
                            if (paint != null) {
                                // With maskEnabled false the null local is passed, and
                                // setXfermode(null) removes any blend so the overlay draws
                                // normally.
                                paint.setXfermode(maskEnabled ? new PorterDuffXfermode(PorterDuff.Mode.DST_IN) : xfermode);
                            }
                        }
                        // The redraw happens after bitmap, matrix and paint are all set, so no
                        // half-updated overlay is drawn.
                        View layerView = cropOverlayLayer.view;
                        if (layerView != null) {
                            layerView.invalidate();
                        }
                    }
                }
                return;
            }
            default:
                return;
        }
    }

    /**
     * Loads a picked image into effectView. Mode 0 passes the caller's callback straight through.
     * Mode 4 wraps it in a PhotoLoadCallback built with 4. Other modes ignore the URI, and nothing
     * loads while effectView is still null.
     */
    @Override
    public void onUriLoaded(Uri uri, PhotoActionCallback photoActionCallback) {
        switch (this.mode) {
            case 0: {
                PhotoView photoView = this.effectView;
                if (photoView != null) {
                    photoView.loadImage(uri, photoActionCallback);
                }
                return;
            }
            case 4: {
                PhotoView photoView = this.effectView;
                if (photoView != null) {
                    photoView.loadImage(uri, new PhotoLoadCallback(4, photoActionCallback));
                }
                return;
            }
            default:
                return;
        }
    }

    /**
     * Mode 0 empties the effect layer with setBitmaps(null, null) and hides the overlay panel.
     * Mode 4 clears only its effect layer's current bitmap and filter and leaves the panel as it
     * is.
     */
    @Override
    public void onClear() {
        switch (this.mode) {
            case 0: {
                this.effectLayer.setBitmaps(null, null);
                OverlayPanel overlayPanel = ((PhotoActivity) this.host).overlayPanel;
                if (overlayPanel != null) {
                    overlayPanel.hide();
                }
                return;
            }
            case 4: {
                // Mode 4's effect layer is the BlurLayer made by createEffectLayer, so the
                // one-argument applyFilter is used.
                BlurLayer blurLayer = (BlurLayer) this.effectLayer;
                blurLayer.setCurrent(null);
                blurLayer.applyFilter(null);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void setOverlayColor(int color) {
        switch (this.mode) {
            case 2:
                // SRC_ATOP limits the color to pixels the effect layer already has, leaving
                // transparent areas clear.
                this.effectLayer.setTint(color, PorterDuff.Mode.SRC_ATOP);
                return;
            default:
                return;
        }
    }

    /**
     * Only mode 2 renders a pattern. The loading indicator is turned on first, then the work runs
     * off the UI thread.
     */
    @Override
    public void onSelect(int pattern) {
        switch (this.mode) {
            case 2: {
                ((PhotoActivity) this.host).setLoadingVisible(true);
                PhotoView photoView = this.effectView;
                if (photoView != null) {
                    // The task gets effectView's current width and height and the chosen pattern.
                    // CompletionCallback, built with 3 and this action, receives the result.
                    CompletionCallback completionCallback = new CompletionCallback(3, this);
                    int width = photoView.getWidth();
                    int height = photoView.getHeight();
                    ViewRenderTask renderTask = new ViewRenderTask(photoView, pattern, width, height, completionCallback);
                    // AppExecutors.background runs the render, so the UI thread is not blocked
                    // while the pattern is drawn.
                    AppExecutors.background.execute(renderTask);
                }
                return;
            }
            default:
                return;
        }
    }

    /**
     * Mode 1 replaces the delegate's current bitmap with a flat fill of the chosen color at the
     * same size and keeps the transform. For an 800 x 600 bitmap and 0xFFFF0000, the layer gets an
     * 800 x 600 solid red ARGB_8888 bitmap.
     */
    @Override
    public void onIndexChanged(int color) {
        switch (this.mode) {
            case 1: {
                BlurLayer blurLayer = (BlurLayer) this.delegate;
                ImageTransform imageTransform = blurLayer.transform;
                Bitmap bitmapD = blurLayer.getBitmap(BitmapSource.CURRENT);
                Bitmap bitmapCreateBitmap = null;
                Drawable drawable;
                // Color 0 yields no drawable, so the current bitmap passes through unchanged.
                if (color == 0) {
                    drawable = null;
                } else {
                    drawable = new ColorDrawable(color);
                }
                if (bitmapD != null && drawable != null) {
                    int width = bitmapD.getWidth();
                    int height = bitmapD.getHeight();
                    // If a side is below 1, bitmapCreateBitmap stays null and the layer is given
                    // no bitmap.
                    if (width >= 1 && height >= 1) {
                        bitmapCreateBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        drawable.setBounds(0, 0, width, height);
                        drawable.draw(new Canvas(bitmapCreateBitmap));
                    }
                    bitmapD = bitmapCreateBitmap;
                }
                // With color 0 or no current bitmap, the same bitmap and transform are applied
                // again.
                BlurLayer.setBitmapAndTransform(blurLayer, bitmapD, imageTransform);
                return;
            }
            default:
                return;
        }
    }

    /**
     * Mode 1 returns the matrix of the delegate's second transform, and only in CHANGE_OBJECT. In
     * any other stage, or when transform2 is missing, it returns null without asking the base
     * class. Other modes use the base matrix.
     */
    @Override
    public Matrix getMatrix() {
        switch (this.mode) {
            case 1: {
                EditMode editMode = ((PhotoActivity) this.host).editState.stage;
                EditMode changeObject = EditMode.CHANGE_OBJECT;
                Matrix matrix = null;
                if (editMode == changeObject) {
                    ImageTransform maskTransform = ((BlurLayer) this.delegate).transform2;
                    if (maskTransform != null) {
                        matrix = maskTransform.matrix;
                    }
                }
                return matrix;
            }
            default:
                return super.getMatrix();
        }
    }

    /**
     * Modes 0 and 1 return true in any stage except CUT_OUT. Mode 3 returns true if the base does
     * or the stage is SELECTIVE. Mode 4 returns true only in TRANSPARENT_OBJECT. Mode 2 uses the
     * base answer.
     */
    @Override
    public boolean isReady() {
        switch (this.mode) {
            case 0:
                return ((PhotoActivity) this.host).editState.stage != EditMode.CUT_OUT;
            case 1:
                return ((PhotoActivity) this.host).editState.stage != EditMode.CUT_OUT;
            case 3:
                return super.isReady() || ((PhotoActivity) this.host).editState.stage == EditMode.SELECTIVE;
            case 4:
                return ((PhotoActivity) this.host).editState.stage == EditMode.TRANSPARENT_OBJECT;
            default:
                return super.isReady();
        }
    }

    /**
     * Modes 0 and 1 return true in every stage except their own editing stage, CHANGE_BACKGROUND
     * or CHANGE_OBJECT. Mode 3 adds ERASE to the base result. Modes 2 and 4 keep the base result.
     */
    @Override
    public boolean isLoading() {
        switch (this.mode) {
            case 0:
                return ((PhotoActivity) this.host).editState.stage != EditMode.CHANGE_BACKGROUND;
            case 1:
                return ((PhotoActivity) this.host).editState.stage != EditMode.CHANGE_OBJECT;
            case 3:
                return super.isLoading() || ((PhotoActivity) this.host).editState.stage == EditMode.ERASE;
            default:
                return super.isLoading();
        }
    }

    /**
     * Sets the overlay's DST_IN mask to match masked. The current state is read only from whether
     * transform4's paint has any xfermode.
     */
    @Override
    public void onLockChanged(boolean masked) {
        switch (this.mode) {
            case 2: {
                CropOverlayLayer cropOverlayLayer = (CropOverlayLayer) this.delegate;
                ImageTransform imageTransform = cropOverlayLayer.transform4;
                PorterDuffXfermode xfermode = null;
                Paint paint;
                Xfermode currentXfermode;
                if (imageTransform != null && (paint = imageTransform.paint) != null) {
                    currentXfermode = paint.getXfermode();
                } else {
                    currentXfermode = null;
                }
                // A missing transform or paint counts as unmasked.
                boolean isMasked = currentXfermode != null;
                // No work and no redraw when the state already matches or there is no overlay
                // bitmap. For example, masked true with no xfermode installs DST_IN and
                // invalidates, while masked true with DST_IN already set does nothing.
                if (cropOverlayLayer.bitmap != null && masked != isMasked) {
                    ImageTransform imageTransform2 = cropOverlayLayer.transform4;
                    if (imageTransform2 != null) {
                        Paint paint2 = imageTransform2.paint;
                        if (paint2 != null) {
                            // As in onFilterSelected, the null local removes the blend when
                            // unmasking.
                            paint2.setXfermode(masked ? new PorterDuffXfermode(PorterDuff.Mode.DST_IN) : xfermode);
                        }
                    }
                    View view = cropOverlayLayer.view;
                    if (view != null) {
                        view.invalidate();
                    }
                }
                return;
            }
            default:
                return;
        }
    }

    /**
     * Each mode binds its tool actions, creates effectView over the effect layer, attaches the
     * delegate to the main photo view and shows the panel. Modes other than 2 record their
     * starting stage in pendingStatus, not in stage; mode 2 records none.
     */
    @Override
    public final void onStart() {
        // effectLayer is read once here and handed to createEffectView in every branch.
        ImageLayer imageLayer = this.effectLayer;
        switch (this.mode) {
            case 0: {
                PhotoActivity photoActivity = (PhotoActivity) this.host;
                photoActivity.getEdit().bindAdjustAction();
                this.effectView = createEffectView(photoActivity.getBLayerView(), imageLayer, true);
                photoActivity.getBLayerView().setVisibility(0);
                EditorAction.setPanelShown(this, true);
                // The delegate attached here is the layer that startErase, onBack and onTextEdit
                // later change.
                photoActivity.getImgPhoto().attachLayer((ImageLayer) this.delegate, null);
                EditMode editMode = EditMode.CHANGE_BACKGROUND;
                // CHANGE_BACKGROUND is the stage that isLoading treats as not loading for mode 0.
                photoActivity.editState.pendingStatus = editMode;
                return;
            }
            case 1: {
                PhotoActivity photoActivity2 = (PhotoActivity) this.host;
                // Mode 1 binds show and select actions in addition to adjust; mode 4 binds adjust
                // and show only.
                photoActivity2.getEdit().bindAdjustAction();
                photoActivity2.getEdit().bindShowAction();
                photoActivity2.getEdit().bindSelectAction();
                this.effectView = createEffectView(photoActivity2.getBLayerView(), imageLayer, true);
                photoActivity2.getBLayerView().setVisibility(0);
                EditorAction.setPanelShown(this, true);
                photoActivity2.getImgPhoto().attachLayer((ImageLayer) this.delegate, null);
                EditMode editMode2 = EditMode.CHANGE_OBJECT;
                photoActivity2.editState.pendingStatus = editMode2;
                return;
            }
            // Mode 2 binds no adjust action and sets no pending stage; it only prepares the image
            // and texture pickers.
            case 2: {
                PhotoActivity photoActivity3 = (PhotoActivity) this.host;
                photoActivity3.getBLayerView().setVisibility(0);
                ToolBinder toolBinder = photoActivity3.getEdit();
                // The picker is created on the binder's target activity only once. Later starts
                // reuse the stored view and only register the callbacks again.
                PhotoActivity photoActivity4 = (PhotoActivity) toolBinder.target;
                if (photoActivity4.imagePicker == null) {
                    photoActivity4.addOverlayLayout(photoActivity4.imagePicker = new ImagePickerView(photoActivity4), toolBinder.arg);
                }
                ImagePickerView imagePickerView = photoActivity4.imagePicker;
                if (imagePickerView != null) {
                    // Three callbacks are registered on the image picker with code 6, and three on
                    // the texture panel with code 24, each built from the same binder.
                    imagePickerView.setSelectAction(new app.photo.action2.PhotoEditCallback(toolBinder, 6));
                }
                ImagePickerView imagePickerView2 = photoActivity4.imagePicker;
                if (imagePickerView2 != null) {
                    imagePickerView2.setImageAction(new CloseAction(toolBinder, 6));
                }
                // The picker is also read as an OverlayPanel, the type that onRefresh uses to show
                // it.
                OverlayPanel overlayPanel = photoActivity4.imagePicker;
                if (overlayPanel != null) {
                    overlayPanel.setCloseAction(new EditValueDispatcher(toolBinder, 6));
                }
                ToolBinder toolBinder2 = photoActivity3.getEdit();
                PhotoActivity photoActivity5 = (PhotoActivity) toolBinder2.target;
                // The texture panel follows the same create-once rule; onInit shows it for mode 2.
                if (photoActivity5.texturePanel == null) {
                    photoActivity5.addOverlayLayout(photoActivity5.texturePanel = new TexturePickerView(photoActivity5), toolBinder2.arg);
                }
                OverlayPanel overlayPanel2 = photoActivity5.texturePanel;
                if (overlayPanel2 != null) {
                    overlayPanel2.setCloseAction(new EditActionDispatcher(toolBinder2, 24));
                }
                TexturePickerView texturePickerView = photoActivity5.texturePanel;
                if (texturePickerView != null) {
                    texturePickerView.setColorAction(new EditValueDispatcher(toolBinder2, 24));
                }
                TexturePickerView texturePickerView2 = photoActivity5.texturePanel;
                if (texturePickerView2 != null) {
                    texturePickerView2.setSelectAction(new app.photo.action2.PhotoEditCallback(toolBinder2, 24));
                }
                PhotoView photoViewQ = photoActivity3.getImgPhoto();
                ImageLayer mainLayer = (ImageLayer) this.delegate;
                photoViewQ.attachLayer(mainLayer, null);
                // In this mode effectView is created only after both panels exist and the delegate
                // is attached.
                this.effectView = createEffectView(photoActivity3.getBLayerView(), imageLayer, true);
                return;
            }
            case 3: {
                PhotoActivity photoActivity6 = (PhotoActivity) this.host;
                photoActivity6.getEdit().bindAdjustAction();
                // Mode 3 shows the front layer view instead of the back one and places effectView
                // there.
                photoActivity6.getFLayerView().setVisibility(0);
                this.effectView = createEffectView(photoActivity6.getFLayerView(), imageLayer, true);
                photoActivity6.getImgPhoto().attachLayer((ImageLayer) this.delegate, null);
                EditorAction.setPanelShown(this, true);
                EditMode editMode3 = EditMode.SELECTIVE;
                photoActivity6.editState.pendingStatus = editMode3;
                return;
            }
            // Serves mode 4. The cast of imageLayer needs the BlurLayer that createEffectLayer
            // builds only for that mode.
            default: {
                PhotoActivity photoActivity7 = (PhotoActivity) this.host;
                photoActivity7.getEdit().bindAdjustAction();
                photoActivity7.getEdit().bindShowAction();
                photoActivity7.getBLayerView().setVisibility(0);
                this.effectView = createEffectView(photoActivity7.getBLayerView(), (BlurLayer) imageLayer, true);
                photoActivity7.getImgPhoto().attachLayer((ImageLayer) this.delegate, null);
                EditorAction.setPanelShown(this, true);
                EditMode editMode4 = EditMode.TRANSPARENT_OBJECT;
                photoActivity7.editState.pendingStatus = editMode4;
                return;
            }
        }
    }

    /**
     * Modes 1 and 4 apply adjustments to the effect layer, not the delegate. Mode 1 uses the
     * two-argument applyFilter with null first; mode 4 uses the BlurLayer one-argument form.
     */
    @Override
    public void applyAdjustment(AdjustValues adjustValues) {
        switch (this.mode) {
            case 1:
                this.effectLayer.applyFilter(null, adjustValues);
                return;
            case 4:
                ((BlurLayer) this.effectLayer).applyFilter(adjustValues);
                return;
            default:
                super.applyAdjustment(adjustValues);
                return;
        }
    }

    @Override
    public void onReset() {
        // Check in ERASE leaves the eraser for the effect stage (onBack); elsewhere it cuts out.
        if (((PhotoActivity) this.host).editState.stage == EditMode.ERASE) onBack(); else super.onReset();
    }

    /**
     * Only ERASE is handled here, for modes 0 and 3, by returning to the mode's editing stage.
     * Every other stage and mode goes to the base onBack.
     */
    @Override
    public void onBack() {
        switch (this.mode) {
            case 0: {
                PhotoActivity photoActivity = (PhotoActivity) this.host;
                EditMode editMode = photoActivity.editState.stage;
                switch (editMode) {
                    case ERASE: {
                        // Setting the erase type to NONE ends the ERASE tool that onTextEdit
                        // turned on, before the effect view comes back.
                        photoActivity.applyEraseType(ToolMode.NONE, true);
                        View view = this.effectView;
                        if (view != null) {
                            view.setVisibility(0);
                        }
                        EditMode editMode2 = EditMode.CHANGE_BACKGROUND;
                        EditState editState = photoActivity.editState;
                        editState.stage = editMode2;
                        // The main photo view gets MAIN back, undoing the NONE set when erasing
                        // began.
                        photoActivity.getImgPhoto().setCropType(CropType.MAIN);
                        // updateMenus runs last, after the stage is CHANGE_BACKGROUND again.
                        photoActivity.updateMenus();
                        break;
                    }
                    default:
                        super.onBack();
                        break;
                }
                return;
            }
            case 3: {
                PhotoActivity photoActivity2 = (PhotoActivity) this.host;
                EditMode editMode3 = photoActivity2.editState.stage;
                switch (editMode3) {
                    case ERASE: {
                        ImageLayer imageLayer = (ImageLayer) this.delegate;
                        imageLayer.getClass();
                        View view = this.effectView;
                        if (view != null) {
                            view.setVisibility(0);
                        }
                        ImageLayer imageLayer2 = this.effectLayer;
                        // The effect layer takes the delegate's transform, so the erased picture
                        // lines up with the original.
                        imageLayer2.setTransform(imageLayer.transform);
                        photoActivity2.getImgPhoto().setCropType(CropType.MAIN);
                        // Order matters: the delegate's CURRENT bitmap moves to the effect layer
                        // first, and only then is the delegate reset to ORIGIN. Swapping these two
                        // lines would copy the original instead.
                        imageLayer2.setCurrent(imageLayer.getBitmap(BitmapSource.CURRENT));
                        imageLayer.setCurrent(imageLayer.getBitmap(BitmapSource.ORIGIN));
                        EditMode editMode4 = EditMode.SELECTIVE;
                        EditState editState2 = photoActivity2.editState;
                        editState2.stage = editMode4;
                        photoActivity2.updateMenus();
                        break;
                    }
                    default:
                        super.onBack();
                        break;
                }
                return;
            }
            default:
                super.onBack();
                return;
        }
    }

    /**
     * Mode 1 previews on the delegate, while applyAdjustment writes to the effect layer.
     */
    @Override
    public void onAdjustmentPreview(AdjustValues adjustValues) {
        switch (this.mode) {
            case 1:
                ((BlurLayer) this.delegate).applyFilter(null, adjustValues);
                return;
            default:
                super.onAdjustmentPreview(adjustValues);
                return;
        }
    }

    @Override
    public void onRefresh() {
        switch (this.mode) {
            case 2: {
                // The blend tool's other toolbar button opens the overlay picker.
                OverlayPanel picker = ((PhotoActivity) this.host).imagePicker;
                if (picker != null) {
                    picker.show();
                }
                return;
            }
            // Mode 4 only redraws effectView, and only in TRANSPARENT_OBJECT. In every stage it
            // skips the base onRefresh.
            case 4:
                if (((PhotoActivity) this.host).editState.stage == EditMode.TRANSPARENT_OBJECT) {
                    View view = this.effectView;
                    if (view != null) {
                        view.invalidate();
                    }
                }
                return;
            default:
                super.onRefresh();
                return;
        }
    }

    /**
     * Repeats onShow's transform sync for the same modes and stages without calling the base
     * class. Modes 0 and 2 do nothing here.
     */
    @Override
    public void onFocus() {
        switch (this.mode) {
            case 1:
                if (((PhotoActivity) this.host).editState.stage == EditMode.CHANGE_OBJECT) {
                    BlurLayer blurLayer = (BlurLayer) this.delegate;
                    ImageTransform imageTransform = blurLayer.transform;
                    blurLayer.updateTransform(imageTransform);
                    this.effectLayer.setTransform(imageTransform);
                }
                return;
            case 3:
                if (((PhotoActivity) this.host).editState.stage == EditMode.SELECTIVE) {
                    this.effectLayer.setTransform(((ImageLayer) this.delegate).transform);
                }
                return;
            case 4:
                if (((PhotoActivity) this.host).editState.stage == EditMode.TRANSPARENT_OBJECT) {
                    BlurLayer blurLayer2 = (BlurLayer) this.delegate;
                    ImageTransform imageTransform2 = blurLayer2.transform;
                    blurLayer2.updateTransform(imageTransform2);
                    ((BlurLayer) this.effectLayer).updateTransform(imageTransform2);
                }
                return;
            default:
                return;
        }
    }

    /**
     * Mode 0 in CHANGE_BACKGROUND and mode 3 in SELECTIVE move into ERASE. Modes 1 and 4, in any
     * stage, clear the object edit and return to CUT_OUT. Other combinations go to the base
     * onTextEdit.
     */
    @Override
    public void onTextEdit() {
        switch (this.mode) {
            case 0: {
                PhotoActivity photoActivity = (PhotoActivity) this.host;
                EditMode editMode = photoActivity.editState.stage;
                switch (editMode) {
                    case CHANGE_BACKGROUND: {
                        PhotoView photoView = this.effectView;
                        if (photoView != null) {
                            // The effect view's source is cleared before the eraser starts.
                            photoView.setSource(null, true);
                        }
                        // The ERASE tool is turned on here; onBack turns it off with NONE.
                        photoActivity.applyEraseType(ToolMode.ERASE, true);
                        View view = this.effectView;
                        if (view != null) {
                            view.setVisibility(8);
                        }
                        // The main view's crop goes to NONE while erasing; onBack restores MAIN.
                        photoActivity.getImgPhoto().setCropType(CropType.NONE);
                        EditMode editMode2 = EditMode.ERASE;
                        EditState editState = photoActivity.editState;
                        editState.stage = editMode2;
                        photoActivity.updateMenus();
                        break;
                    }
                    default:
                        super.onTextEdit();
                        break;
                }
                return;
            }
            case 1: {
                PhotoActivity photoActivity2 = (PhotoActivity) this.host;
                // Order of the clearing: panels and select view are reset first, then the delegate
                // and effect layer are emptied, and only then is the stage set to CUT_OUT and the
                // menus updated.
                EditPanel editPanel = photoActivity2.editPanel;
                if (editPanel != null) {
                    editPanel.reset();
                }
                BlurLayer blurLayer = (BlurLayer) this.delegate;
                blurLayer.applyFilter(null);
                // Mode 1 switches to the LINE tool for cutting out the object again.
                photoActivity2.applyEraseType(ToolMode.LINE, true);
                View view = this.effectView;
                if (view != null) {
                    view.setVisibility(8);
                }
                // The main photo view is cleared before editState is reset.
                photoActivity2.getImgPhoto().clearAll();
                EditState editState2 = photoActivity2.editState;
                // reset runs before stage is assigned, so the later CUT_OUT assignment is not
                // overwritten by it.
                editState2.reset();
                AdjustPanelView adjustPanelView = photoActivity2.adjustPanel;
                if (adjustPanelView != null) {
                    adjustPanelView.hide();
                }
                photoActivity2.getSelectView().reset();
                // The delegate loses bitmap, transform, enabled flag and both filters, so nothing
                // of the previous object is drawn during CUT_OUT.
                BlurLayer.setBitmapAndTransform(blurLayer, null, null);
                blurLayer.setEnabled(null);
                blurLayer.applyFilter(null, null);
                // The effect layer filled by startErase is emptied as well.
                ImageLayer imageLayer2 = this.effectLayer;
                imageLayer2.setCurrent(null);
                imageLayer2.applyFilter(null, null);
                EditMode editMode3 = EditMode.CUT_OUT;
                editState2.stage = editMode3;
                photoActivity2.updateMenus();
                return;
            }
            case 3: {
                PhotoActivity photoActivity3 = (PhotoActivity) this.host;
                EditMode editMode4 = photoActivity3.editState.stage;
                switch (editMode4) {
                    case SELECTIVE: {
                        ImageLayer imageLayer3 = this.effectLayer;
                        // The effect layer's CURRENT bitmap is saved before it is cleared, so the
                        // delegate can show it during ERASE.
                        Bitmap bitmapD = imageLayer3.getBitmap(BitmapSource.CURRENT);
                        View view2 = this.effectView;
                        if (view2 != null) {
                            view2.setVisibility(8);
                        }
                        photoActivity3.getImgPhoto().setCropType(CropType.NONE);
                        AdjustPanelView adjustPanelView2 = photoActivity3.adjustPanel;
                        if (adjustPanelView2 != null) {
                            adjustPanelView2.hide();
                        }
                        // The effect layer is emptied, and effectView is already hidden with 8,
                        // View.GONE.
                        imageLayer3.setCurrent(null);
                        ImageLayer imageLayer4 = (ImageLayer) this.delegate;
                        imageLayer4.setCurrent(bitmapD);
                        // The delegate's filter is cleared with null, null; onBack later moves
                        // CURRENT back to the effect layer.
                        imageLayer4.applyFilter(null, null);
                        EditMode editMode5 = EditMode.ERASE;
                        EditState editState3 = photoActivity3.editState;
                        editState3.stage = editMode5;
                        photoActivity3.updateMenus();
                        break;
                    }
                    default:
                        super.onTextEdit();
                        break;
                }
                return;
            }
            case 4: {
                PhotoActivity photoActivity4 = (PhotoActivity) this.host;
                // Mode 4 hides the adjust panel and resets the select view before switching to the
                // LINE tool.
                AdjustPanelView adjustPanelView3 = photoActivity4.adjustPanel;
                if (adjustPanelView3 != null) {
                    adjustPanelView3.hide();
                }
                photoActivity4.getSelectView().reset();
                photoActivity4.applyEraseType(ToolMode.LINE, true);
                View view3 = this.effectView;
                if (view3 != null) {
                    view3.setVisibility(8);
                }
                // The cut type goes back to CURRENT, reversing the EXTRA set in startErase.
                photoActivity4.getImgPhoto().setCutType(BitmapSource.CURRENT);
                EditState editState4 = photoActivity4.editState;
                // As in mode 1, reset comes before the CUT_OUT assignment.
                editState4.reset();
                photoActivity4.getImgPhoto().clearAll();
                BlurLayer blurLayer2 = (BlurLayer) this.delegate;
                blurLayer2.applyFilter(null);
                BlurLayer.setBitmapAndTransform(blurLayer2, null, null);
                BlurLayer blurLayer3 = (BlurLayer) this.effectLayer;
                BlurLayer.setBitmapAndTransform(blurLayer3, null, null);
                blurLayer3.setBitmaps(null, null);
                // With the stage at CUT_OUT, isReady for mode 4 now returns false until startErase
                // sets TRANSPARENT_OBJECT again.
                EditMode editMode6 = EditMode.CUT_OUT;
                editState4.stage = editMode6;
                photoActivity4.updateMenus();
                return;
            }
            default:
                super.onTextEdit();
                return;
        }
    }

    /**
     * Modes 0 and 4 check whether the effect layer has a current bitmap. Mode 2 always shows its
     * texture panel and moves the crop. Modes 1 and 3 do nothing here.
     */
    @Override
    public void onInit() {
        switch (this.mode) {
            case 0: {
                boolean hasImage = this.effectLayer.hasCurrent();
                PhotoActivity photoActivity = (PhotoActivity) this.host;
                if (!hasImage) {
                    // Without a picture yet, the gallery opens for a background image, and the
                    // crop and panels stay as they are.
                    photoActivity.openGallery(Background.BACKGROUND);
                } else {
                    PhotoView photoView = this.effectView;
                    if (photoView != null) {
                        // With a picture, MAIN moves from the main view to effectView, and the
                        // delete button and overlay panel appear; onClose moves MAIN back.
                        photoView.setCropType(CropType.MAIN);
                    }
                    photoActivity.getImgPhoto().setCropType(CropType.NONE);
                    EditCropView editCropView = photoActivity.editCropView;
                    if (editCropView != null) {
                        editCropView.showDeleteButton();
                    }
                    OverlayPanel overlayPanel = photoActivity.overlayPanel;
                    if (overlayPanel != null) {
                        overlayPanel.show();
                    }
                }
                return;
            }
            // Mode 2 moves the crop in the same way, without checking for an image first.
            case 2: {
                PhotoActivity photoActivity2 = (PhotoActivity) this.host;
                OverlayPanel overlayPanel2 = photoActivity2.texturePanel;
                if (overlayPanel2 != null) {
                    overlayPanel2.show();
                }
                PhotoView photoView2 = this.effectView;
                if (photoView2 != null) {
                    photoView2.setCropType(CropType.MAIN);
                }
                photoActivity2.getImgPhoto().setCropType(CropType.NONE);
                return;
            }
            case 4: {
                // Mode 4 runs the same check through its BlurLayer effect layer.
                boolean hasImage = ((BlurLayer) this.effectLayer).hasCurrent();
                PhotoActivity photoActivity3 = (PhotoActivity) this.host;
                if (!hasImage) {
                    photoActivity3.openGallery(Background.BACKGROUND);
                } else {
                    PhotoView photoView3 = this.effectView;
                    if (photoView3 != null) {
                        photoView3.setCropType(CropType.MAIN);
                    }
                    photoActivity3.getImgPhoto().setCropType(CropType.NONE);
                    EditCropView editCropView2 = photoActivity3.editCropView;
                    if (editCropView2 != null) {
                        editCropView2.showDeleteButton();
                    }
                    OverlayPanel overlayPanel3 = photoActivity3.overlayPanel;
                    if (overlayPanel3 != null) {
                        overlayPanel3.show();
                    }
                }
                return;
            }
            default:
                return;
        }
    }

    /**
     * Mode 1 applies the blend choice to the delegate BlurLayer; the other modes use the base
     * handler.
     */
    @Override
    public void onStateChanged(BlendOption blendOption) {
        switch (this.mode) {
            case 1:
                ((BlurLayer) this.delegate).applyEffect(blendOption);
                return;
            default:
                super.onStateChanged(blendOption);
                return;
        }
    }

    /**
     * Mode 1 marks the edit panel as having an image and then shows it.
     */
    @Override
    public void onNext() {
        switch (this.mode) {
            case 1: {
                PhotoActivity photoActivity = (PhotoActivity) this.host;
                EditPanel editPanel = photoActivity.editPanel;
                if (editPanel != null) {
                    editPanel.setHasImage(true);
                }
                // The same editPanel field is read again, here as an OverlayPanel, to call show.
                OverlayPanel overlayPanel = photoActivity.editPanel;
                if (overlayPanel != null) {
                    overlayPanel.show();
                }
                return;
            }
            default:
                super.onNext();
                return;
        }
    }

    /**
     * Mode 1 targets the object layer, then opens the palette at editState.colorA.
     */
    @Override
    public void onEnter() {
        switch (this.mode) {
            case 1: {
                PhotoActivity photoActivity = (PhotoActivity) this.host;
                EditState editState = photoActivity.editState;
                BackgroundMode editTarget = BackgroundMode.OBJECT;
                editState.layerType = editTarget;
                EditBackgroundView editBackgroundView = photoActivity.editBackgroundView;
                if (editBackgroundView != null) {
                    // A null colorA opens the palette at 0.
                    Integer color = photoActivity.editState.colorA;
                    editBackgroundView.showPalette(color != null ? color.intValue() : 0);
                }
                return;
            }
            default:
                super.onEnter();
                return;
        }
    }

    /**
     * Shows the extra-menu controls for the current stage. Modes 0, 3 and 4 compare
     * stage.ordinal() with fixed values, so those branches depend on the declaration order of
     * EditMode: inserting or moving a constant before these entries changes which branch runs.
     * Unmatched stages go to the base onRecycle, except in modes 1 and 2, which never call it.
     */
    @Override
    public final void onRecycle() {
        switch (this.mode) {
            case 0: {
                PhotoActivity photoActivity = (PhotoActivity) this.host;
                // Ordinal 50 is tested in modes 0, 3 and 4 but shows different controls:
                // showControls(true, false) here, and showControls(false, false) plus the erase
                // view in the other two.
                int ordinal = photoActivity.editState.stage.ordinal();
                if (ordinal != 50) {
                    if (ordinal != 67) {
                        super.onRecycle();
                    } else {
                        // For the second tested ordinal, mode 0 shows only the cancel and flip
                        // buttons.
                        View cutMain = photoActivity.getExtraMenu().cancelButton;
                        if (cutMain != null) {
                            cutMain.setVisibility(0);
                        }
                        View view = photoActivity.getExtraMenu().flipButton;
                        if (view != null) {
                            view.setVisibility(0);
                        }
                    }
                } else {
                    photoActivity.getExtraMenu().showControls(true, false);
                }
                return;
            }
            case 1: {
                PhotoActivity photoActivity2 = (PhotoActivity) this.host;
                EditMode editMode = photoActivity2.editState.stage;
                switch (editMode) {
                    // Mode 1 switches on the enum constant, not its ordinal. CUT_OUT shows the
                    // erase view and the lines button; any other stage shows the secondary
                    // controls with cancel, clarity, tint and resize.
                    case CUT_OUT: {
                        photoActivity2.getEraseView().setVisibility(0);
                        photoActivity2.getExtraMenu().showControls(false, false);
                        View cutStrip = photoActivity2.getExtraMenu().linesButton;
                        if (cutStrip != null) {
                            cutStrip.setVisibility(0);
                        }
                        break;
                    }
                    default: {
                        photoActivity2.getExtraMenu().showSecondaryControls(true, false, true);
                        View cutMain2 = photoActivity2.getExtraMenu().cancelButton;
                        if (cutMain2 != null) {
                            cutMain2.setVisibility(0);
                        }
                        View cutShape = photoActivity2.getExtraMenu().clarityView;
                        if (cutShape != null) {
                            cutShape.setVisibility(0);
                        }
                        View cutColor = photoActivity2.getExtraMenu().tintView;
                        if (cutColor != null) {
                            cutColor.setVisibility(0);
                        }
                        View view2 = photoActivity2.getExtraMenu().resizeButton;
                        if (view2 != null) {
                            view2.setVisibility(0);
                        }
                        break;
                    }
                }
                return;
            }
            // Mode 2 shows the vignette and flip buttons in every stage.
            case 2: {
                PhotoActivity photoActivity3 = (PhotoActivity) this.host;
                View cropToolBar = photoActivity3.getExtraMenu().vignetteView;
                if (cropToolBar != null) {
                    cropToolBar.setVisibility(0);
                }
                View view3 = photoActivity3.getExtraMenu().flipButton;
                if (view3 != null) {
                    view3.setVisibility(0);
                }
                return;
            }
            case 3: {
                PhotoActivity photoActivity4 = (PhotoActivity) this.host;
                // Mode 3's second tested ordinal shows the cancel button and the tint view.
                int ordinal2 = photoActivity4.editState.stage.ordinal();
                if (ordinal2 != 50) {
                    if (ordinal2 != 54) {
                        super.onRecycle();
                    } else {
                        View cutMain3 = photoActivity4.getExtraMenu().cancelButton;
                        if (cutMain3 != null) {
                            cutMain3.setVisibility(0);
                        }
                        View view4 = photoActivity4.getExtraMenu().tintView;
                        if (view4 != null) {
                            view4.setVisibility(0);
                        }
                    }
                } else {
                    photoActivity4.getExtraMenu().showControls(false, false);
                    photoActivity4.getEraseView().setVisibility(0);
                }
                return;
            }
            default: {
                PhotoActivity photoActivity5 = (PhotoActivity) this.host;
                // Serves mode 4. Ordinal 42 shows the secondary controls with cancel, tint and
                // flip, and ordinal 50 shows the erase view.
                int ordinal3 = photoActivity5.editState.stage.ordinal();
                if (ordinal3 != 42) {
                    if (ordinal3 != 50) {
                        super.onRecycle();
                    } else {
                        photoActivity5.getEraseView().setVisibility(0);
                        photoActivity5.getExtraMenu().showControls(false, false);
                    }
                } else {
                    photoActivity5.getExtraMenu().showSecondaryControls(true, false, true);
                    View cutMain4 = photoActivity5.getExtraMenu().cancelButton;
                    if (cutMain4 != null) {
                        cutMain4.setVisibility(0);
                    }
                    View view5 = photoActivity5.getExtraMenu().tintView;
                    if (view5 != null) {
                        view5.setVisibility(0);
                    }
                    View view6 = photoActivity5.getExtraMenu().flipButton;
                    if (view6 != null) {
                        view6.setVisibility(0);
                    }
                }
                return;
            }
        }
    }

    /**
     * Modes 0, 2 and 4 move the MAIN crop from effectView back to the main photo view, reversing
     * onInit.
     */
    @Override
    public void onClose() {
        switch (this.mode) {
            case 0: {
                // effectView is set to NONE before the main view gets MAIN, so the two views do
                // not both keep MAIN.
                PhotoView photoView = this.effectView;
                if (photoView != null) {
                    photoView.setCropType(CropType.NONE);
                }
                ((PhotoActivity) this.host).getImgPhoto().setCropType(CropType.MAIN);
                return;
            }
            case 2: {
                PhotoView photoView2 = this.effectView;
                if (photoView2 != null) {
                    photoView2.setCropType(CropType.NONE);
                }
                ((PhotoActivity) this.host).getImgPhoto().setCropType(CropType.MAIN);
                return;
            }
            // Like modes 0 and 2, mode 4 hands the MAIN crop back to the main view when its panel closes.
            case 4: {
                PhotoView photoView3 = this.effectView;
                if (photoView3 != null) {
                    photoView3.setCropType(CropType.NONE);
                }
                ((PhotoActivity) this.host).getImgPhoto().setCropType(CropType.MAIN);
                return;
            }
            default:
                return;
        }
    }

    /**
     * Only mode 2 restores MAIN on the main photo view, and it leaves effectView's crop unchanged,
     * unlike onClose and onDismiss.
     */
    @Override
    public void onResume() {
        switch (this.mode) {
            case 2:
                ((PhotoActivity) this.host).getImgPhoto().setCropType(CropType.MAIN);
                return;
            default:
                return;
        }
    }
}
