/*
 * Runs two photo effects on a PhotoActivity host, and every override picks its branch from the
 * integer passed to the constructor: a neon flow built on a BlurLayer2 delegate and a collage
 * overlay, and a pop-out flow built on a BlurLayer delegate plus a CropLayer frame. Each flow
 * moves the host's EditState.stage between a first and a second stage. onReset advances the stage
 * and onSave steps back (pop-out can also step into erase), and each such change ends with
 * updateMenus. The fields state and overlayView hold different types in each flow, so each branch
 * casts them to the type its flow stores. photoView and overlayView stay null until onStart
 * creates them, and most later callbacks null-check them before use.
 */
package app.editor.mode;

import app.collect.util.ViewUtils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import app.animation.BitmapUtils;
import app.icon.shape.IconShape;
import app.image.layers.BlurLayer;
import app.image.layers.BlurLayer2;
import app.image.layers.CropLayer;
import app.image.layers.ImageLayer;
import app.imageedit.model.ColorGroup;
import app.imageedit.model.EditState;
import app.imageedit.model.ImageTransform;
import app.editor.ShapeLayout;
import app.ui.LayerHolder;
import panel.AdjustPanel;
import app.adjust.DualSeekPanel;
import app.adjust.EditController;
import app.adjust.HsvColorPanelView;
import app.adjust.LayerPanelView;
import app.adjust.LineSelectorView;
import app.adjust.SlidingPanelView;
import app.photo.action2.PhotoControls;
import editor.base.BaseEditorController;
import selection.BackgroundMode;
import selection.BitmapSource;
import selection.CropType;
import selection.EditMode;
import selection.ToolMode;
import collections.ListUtils;

import dan.prod.image.R;
import dan.prod.image.activity.PhotoActivity;
import dan.prod.image.ui.edit.EditBackgroundView;
import dan.prod.image.ui.view.CollageView;
import dan.prod.image.ui.view.PhotoView;
import dan.prod.image.ui.view.SeekBarView;
import dan.prod.image.ui.view.ShapeView;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class EditorModeHandler extends EditorAction {

    // 0 selects the neon glow variant, 1 the pop out variant
    public final int mode5;
    /**
     * Image layer used by both flows. onStart wraps it in photoView, onReset loads it with
     * second-stage bitmaps, onShow gives it the delegate's transforms, and pop-out
     * setEffectStrength blurs it.
     */
    public final ImageLayer drawer;

    /**
     * Effect view that onStart builds around drawer. Neon puts it in the front layer group and
     * pop-out puts it in the back group. The second stages make it visible and the first stages
     * hide it with GONE.
     */
    public PhotoView photoView;
    /**
     * In pop-out mode this holds the CropLayer made by the constructor for the object's whole
     * life. In neon mode it holds the last LayerHolder accepted by onHolderBound, and neon onSave
     * sets it back to null.
     */
    public Object state;
    /**
     * A CollageView in neon mode, or the PhotoView returned by createEffectView in pop-out mode;
     * each branch casts it to its own flow's type.
     */
    public View overlayView;

    /**
     * type is expected to be 0 or 1. Only 1 gets the BlurLayer delegate and a CropLayer in state;
     * any other value gets a BlurLayer2 delegate and leaves state null. The switches below test
     * only one of the two values and send everything else to default.
     */
    public EditorModeHandler(PhotoActivity act, int type) {
        super(act, type == 1 ? new BlurLayer() : new BlurLayer2());
        this.mode5 = type;
        this.drawer = new ImageLayer();
        if (type == 1) {
            this.state = new CropLayer();
        }
    }

    /**
     * In pop-out mode, maps the crop source bitmap's four corners onto a quadrilateral centred in
     * the crop view. The top and bottom edges get the view width times their scale, and the left
     * and right edges get the view height times theirs. For a 1000x800 view with left 0.5, top
     * 0.8, right 1 and bottom 0.6, the corners land at (100,200), (900,0), (800,800) and
     * (200,600). If the view, transform or bitmap is missing, nothing changes. Neon mode defers to
     * EditorAction.
     */
    @Override
    public void applyTransform(float leftScale, float topScale, float rightScale, float bottomScale) {
        switch (this.mode5) {
            case 1: {
                CropLayer targetLayer = (CropLayer) this.state;
                View view = targetLayer.view;
                ImageTransform imageTransform = targetLayer.cropTransform;
                Bitmap bitmap = targetLayer.cropSource;
                if (view != null) {
                    if (imageTransform != null) {
                        if (bitmap != null) {
                            Matrix matrix = imageTransform.matrix;
                            float w = (float) view.getWidth();
                            float h = (float) view.getHeight();
                            float bw = (float) bitmap.getWidth();
                            float bh = (float) bitmap.getHeight();
                            float topWidth = w * topScale;
                            // Each edge is centred on its axis: the leftover length is split
                            // evenly, so top width 800 in a 1000 wide view starts at 100.
                            float topLeft = (w - topWidth) * 0.5f;
                            float leftHeight = h * leftScale;
                            float leftTop = (h - leftHeight) * 0.5f;
                            float rightHeight = h * rightScale;
                            float rightTop = (h - rightHeight) * 0.5f;
                            float bottomWidth = w * bottomScale;
                            float bottomLeft = (w - bottomWidth) * 0.5f;
                            // Source corners run top-left, top-right, bottom-right, bottom-left,
                            // and the destination array lists its corners in the same order.
                            // setPolyToPoly with a count of 4 pairs them one to one, so swapping
                            // either order would twist the image.
                            float[] src = new float[]{0.0f, 0.0f, bw, 0.0f, bw, bh, 0.0f, bh};
                            matrix.setPolyToPoly(src, 0, new float[]{topLeft, leftTop, topLeft + topWidth, rightTop,
                                    bottomLeft + bottomWidth, rightTop + rightHeight, bottomLeft, leftTop + leftHeight}, 0, 4);
                            targetLayer = (CropLayer) this.state;
                            view = targetLayer.view;
                            if (view != null) {
                                // The matrix was changed in place, so the crop view has to be
                                // invalidated before it shows the new shape.
                                view.invalidate();
                            }
                            return;
                        }
                    }
                }
                return;
            }
            default:
                super.applyTransform(leftScale, topScale, rightScale, bottomScale);
                return;
        }
    }

    /**
     * In neon mode the value is applied as the collage's stroke colour, whatever the method name
     * suggests. Pop-out ignores it.
     */
    @Override
    public void setTextSpacing(int i) {
        switch (this.mode5) {
            case 0: {
                CollageView view = (CollageView) this.overlayView;
                if (view != null) {
                    view.setStrokeColor(i);
                    return;
                }
                return;
            }
            default:
                return;
        }
    }

    /**
     * Readiness comes from the host's current stage. Neon is ready only in NEON_GLOW_2. Pop-out is
     * ready in POP_OUT or POP_OUT_2 and otherwise asks EditorAction.
     */
    @Override
    public final boolean isReady() {
        switch (this.mode5) {
            case 0: {
                EditMode mode = ((PhotoActivity) this.host).editState.stage;
                return mode == EditMode.NEON_GLOW_2;
            }
            default: {
                EditMode mode1 = ((PhotoActivity) this.host).editState.stage;
                if (mode1 == EditMode.POP_OUT_2 || mode1 == EditMode.POP_OUT) {
                    return true;
                }
                return super.isReady();
            }
        }
    }

    /**
     * Neon counts as loading only in its first stage, NEON_GLOW. Pop-out counts as loading in
     * POP_OUT or ERASE and otherwise asks EditorAction. POP_OUT is therefore both ready and
     * loading.
     */
    @Override
    public final boolean isLoading() {
        switch (this.mode5) {
            case 0:
                return ((PhotoActivity) this.host).editState.stage == EditMode.NEON_GLOW;
            default: {
                EditMode mode = ((PhotoActivity) this.host).editState.stage;
                if (mode == EditMode.POP_OUT || mode == EditMode.ERASE) {
                    return true;
                }
                return super.isLoading();
            }
        }
    }

    /**
     * Pop-out only: turns cropping off on the frame overlay, if it exists, and gives MAIN cropping
     * back to the host's image view.
     */
    @Override
    public void onCancel() {
        switch (this.mode5) {
            case 1: {
                PhotoView photoView = (PhotoView) this.overlayView;
                if (photoView != null) {
                    photoView.setCropType(CropType.NONE);
                }
                ((PhotoActivity) this.host).getImgPhoto().setCropType(CropType.MAIN);
                return;
            }
            default:
                return;
        }
    }

    /**
     * Builds the views each flow needs and wires the host's action bars. Neon creates the effect
     * view and the collage overlay, fills the layer panel and sets the starting neon colour.
     * Pop-out creates the effect view in the back group and the CropLayer overlay in the front
     * group, then sets the dual seek range.
     */
    @Override
    public final void onStart() {
        PhotoActivity editor;
        ImageLayer imgLayer;
        int color;
        switch (this.mode5) {
            case 0: {
                editor = (PhotoActivity) this.host;
                editor.getEdit().bindAdjustAction();
                editor.getEdit().bindShapeAction(false);
                editor.getEdit().bindSelectAction();
                editor.getEdit().bindSizeAction();
                editor.getEdit().bindLineAction();
                editor.getEdit().bindColorSelectAction();
                editor.getFLayerView().setVisibility(View.VISIBLE);
                ViewGroup flayout = editor.getFLayerView();
                imgLayer = this.drawer;
                this.photoView = createEffectView(flayout, imgLayer, true);
                LayerPanelView layerPanel = editor.layerPanelView;
                ImageLayer delegateLayer = (ImageLayer) this.delegate;
                if (layerPanel != null) {
                    // The panel lists the delegate before drawer. With no layer panel on the host
                    // this step is skipped, but the delegate is still attached to the image view
                    // below.
                    final List layers = ListUtils.toList(new ImageLayer[]{delegateLayer, imgLayer});
                    LayerPanelView.buildLayerViewsDefault(layerPanel, layers, 0, 6);
                }
                editor.getImgPhoto().attachLayer(delegateLayer, null);
                LineSelectorView lineSelector = editor.lineSelectorView;
                if (lineSelector != null) {
                    View view = lineSelector.heightBar;
                    if (view != null) {
                        // INVISIBLE hides the height bar but keeps its space in the layout, unlike
                        // GONE.
                        color = View.INVISIBLE;
                        view.setVisibility(color);
                    }
                }
                HsvColorPanelView hsvPanel = editor.hslPanel;
                if (hsvPanel != null) {
                    // Relabels the shared HSV panel's title and both tabs for this flow. The title
                    // uses getString and the tabs use getText, which keeps any styling in the
                    // resource.
                    CharSequence text = hsvPanel.getContext().getString(R.string.reset);
                    hsvPanel.titleText.setText(text);
                    text = hsvPanel.getContext().getText(R.string.applyAll);
                    hsvPanel.leftTab.setText(text);
                    text = hsvPanel.getContext().getText(R.string.apply);
                    hsvPanel.rightTab.setText(text);
                }
                editor.getImgPhoto().setCropType(CropType.MAIN);
                ViewGroup fLayerView = editor.getFLayerView();
                CollageView created = BaseEditorController.createCollageView(fLayerView, true);
                this.overlayView = created;
                // The collage's clip shape is replaced with an IconShape. The clip itself is
                // hidden further down, and touch is turned off.
                created.replaceClipView(new IconShape(0.8f, 0.8f, 0.0f, 0.0f, 28, 29), null, 0.0f);
                CollageView view3 = (CollageView) this.overlayView;
                if (view3 != null) {
                    Resources res = editor.getResources();
                    // Passing a null theme resolves the colour without theme attributes.
                    int color2 = res.getColor(R.color.start_neon, (Resources.Theme) null);
                    view3.setStrokeColor(color2);
                }
                // Stores the colour resource id, not the resolved int. onTextEdit later passes
                // this id to showPalette.
                editor.editState.iconRes = R.color.start_neon;

                CollageView collageView = (CollageView) this.overlayView;
                if (collageView != null) {
                    // Shifts the collage shapes by 4 on each axis at start. onFlip makes the same
                    // moveShapes call with values from its caller.
                    collageView.moveShapes(4.0f, 4.0f);
                }
                collageView = (CollageView) this.overlayView;
                if (collageView != null) {
                    // Touch stays off until onReject turns it back on. onEnter turns it off again.
                    collageView.setEnableTouch(false);
                }
                collageView = (CollageView) this.overlayView;
                if (collageView != null) {
                    collageView.setClipVisible(false);
                }
                return;
            }
            default: {
                editor = (PhotoActivity) this.host;
                // Both layer groups are made visible before the views are added: photoView goes
                // into the back group, and the CropLayer frame view into the front group.
                editor.getBLayerView().setVisibility(View.VISIBLE);
                editor.getFLayerView().setVisibility(View.VISIBLE);
                ViewGroup flayout1 = editor.getBLayerView();
                imgLayer = this.drawer;
                this.photoView = createEffectView(flayout1, imgLayer, true);
                ViewGroup flayout2 = editor.getFLayerView();
                this.overlayView = createEffectView(flayout2, (CropLayer) this.state, true);
                editor.getEdit().bindSizeAction();
                editor.getEdit().bindHslAction();
                DualSeekPanel dualSeekPanel = editor.dualSeekPanel;
                if (dualSeekPanel != null) {
                    byte offset = 2;
                    byte limit = 4;
                    dualSeekPanel.setRange(10, offset, limit);
                }
                EditorAction.setPanelShown(this, true);
                editor.getImgPhoto().attachLayer((ImageLayer) this.delegate, null);
                // Only pendingStatus is set here. Within this class, stage changes only in onReset
                // and onSave.
                editor.editState.pendingStatus = EditMode.POP_OUT;
                return;
            }
        }
    }

    /**
     * Neon mode sets every shape's offset to (x, y) as an absolute value, not added to the
     * previous offset, then rebuilds and redraws each path. Each shape gets its own PointF. Every
     * item in the collage must be a ShapeLayout, or the cast throws.
     */
    @Override
    public void onTranslate(int x, int y) {
        switch (this.mode5) {
            case 0: {
                CollageView collageView = (CollageView) this.overlayView;
                if (collageView != null) {
                    Iterator iterator = collageView.items.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        ShapeView shapeView = ((ShapeLayout) next).shapeView;
                        shapeView.offset = new PointF(x, y);
                        shapeView.updatePath();
                        shapeView.invalidate();
                    }
                    return;
                }
                return;
            }
            default:
                super.onTranslate(x, y);
                return;
        }
    }

    /**
     * Neon mode passes x and y straight to moveShapes, the same call onStart uses with 4 and 4.
     * Pop-out ignores it.
     */
    @Override
    public void onFlip(float x, float y) {
        switch (this.mode5) {
            case 0: {
                CollageView edit = (CollageView) this.overlayView;
                if (edit != null) {
                    edit.moveShapes(x, y);
                    return;
                }
                return;
            }
            default:
                return;
        }
    }

    /**
     * Returns a matrix only while the stage is the flow's second stage, NEON_GLOW_2 or POP_OUT_2;
     * in any other stage, or with no ImageTransform, it returns null. Neon reads
     * BlurLayer2.placement and pop-out reads BlurLayer.transform2, the transform whose paint
     * pop-out onReset gives a DST_IN blend.
     */
    @Override
    public final Matrix getMatrix() {
        Matrix matrix;
        switch (this.mode5) {
            case 0: {
                matrix = null;
                if (((PhotoActivity) this.host).editState.stage == EditMode.NEON_GLOW_2) {
                    ImageTransform mat = ((BlurLayer2) this.delegate).placement;
                    if (mat != null) {
                        matrix = mat.matrix;
                    }
                }
                return matrix;
            }
            default: {
                matrix = null;
                if (((PhotoActivity) this.host).editState.stage == EditMode.POP_OUT_2) {
                    ImageTransform mat = ((BlurLayer) this.delegate).transform2;
                    if (mat != null) {
                        matrix = mat.matrix;
                    }
                }
                return matrix;
            }
        }
    }

    /**
     * Neon returns the PhotoView of the bound holder's layer. If the holder, its layer or that
     * view is missing, it falls back to the host's image view.
     */
    @Override
    public final PhotoView getPhotoView() {
        PhotoView photoView;
        switch (this.mode5) {
            case 0: {
                LayerHolder layerHolder = (LayerHolder) this.state;
                if (layerHolder != null) {
                    ImageLayer imgLayer = layerHolder.item;
                    if (imgLayer != null) {
                        photoView = imgLayer.getPhotoView();
                        if (photoView != null) {
                            return photoView;
                        }
                    }
                }
                photoView = ((PhotoActivity) this.host).getImgPhoto();
                return photoView;
            }
            default: {
                PhotoActivity photoActivity = (PhotoActivity) this.host;
                // Pop-out returns its frame overlay only in POP_OUT_2. If the overlay has not been
                // created yet, or the stage is different, the host's image view is returned.
                if (photoActivity.editState.stage == EditMode.POP_OUT_2) {
                    photoView = (PhotoView) this.overlayView;
                    if (photoView == null) {
                        photoView = photoActivity.getImgPhoto();
                    }
                } else {
                    photoView = photoActivity.getImgPhoto();
                }
                return photoView;
            }
        }
    }

    /**
     * The strength goes to the delegate's blur3 in neon mode and to drawer's blur in pop-out mode.
     * Both receive the value as is, with no range check here.
     */
    @Override
    public final void setEffectStrength(int i) {
        switch (this.mode5) {
            case 0: {
                BlurLayer2 dashLayer = (BlurLayer2) this.delegate;
                dashLayer.blur3(i);
                return;
            }
            default:
                this.drawer.blur(i);
                return;
        }
    }

    /**
     * Pop-out only. true drops the frame's transform and both bitmaps and shows the crop button.
     * false rebuilds them from cropBounds and hides the button with GONE. Either way the crop view
     * is redrawn.
     */
    @Override
    public void onAutoSaveChanged(boolean hidden) {
        switch (this.mode5) {
            case 1: {
                CropLayer cropLayer = (CropLayer) this.state;
                if (hidden) {
                    cropLayer.cropTransform = null;
                    cropLayer.cropSource = null;
                    cropLayer.cropBitmap = null;
                } else {
                    // borderPaint is one shared Paint whose style changes between two renders. It
                    // is set to FILL while cropSource is built and to STROKE while cropBitmap is
                    // built, so it ends up as STROKE. If there is no paint, both bitmaps are built
                    // with whatever createRectBitmap does for null.
                    Paint fillPaint = cropLayer.borderPaint;
                    if (fillPaint != null) {
                        fillPaint.setStyle(Paint.Style.FILL);
                    }
                    cropLayer.cropSource = BitmapUtils.createRectBitmap(cropLayer.cropBounds, cropLayer.borderPaint);
                    cropLayer.cropTransform = new ImageTransform(null);
                    Paint strokePaint = cropLayer.borderPaint;
                    if (strokePaint != null) {
                        strokePaint.setStyle(Paint.Style.STROKE);
                    }
                    cropLayer.cropBitmap = BitmapUtils.createRectBitmap(cropLayer.cropBounds, cropLayer.borderPaint);
                    // The new transform is shifted by the left and top of the bounds: bounds
                    // starting at (40, 60) give postTranslate(40, 60). Null bounds give a shift of
                    // zero.
                    ImageTransform mat = cropLayer.cropTransform;
                    if (mat != null) {
                        Rect rect = cropLayer.cropBounds;
                        float left = rect != null ? rect.left : 0.0f;
                        float top = rect != null ? rect.top : 0.0f;
                        mat.matrix.postTranslate(left, top);
                    }
                }
                View view = cropLayer.view;
                if (view != null) {
                    view.invalidate();
                }
                View brushView = ((PhotoActivity) this.host).getExtraMenu().cropButton;
                if (brushView != null) {
                    brushView.setVisibility(hidden ? View.VISIBLE : View.GONE);
                }
                return;
            }
            default:
                return;
        }
    }

    /**
     * Moves the flow into its second stage. Neon snapshots the collage outline into the delegate
     * and switches to erasing. Pop-out either sets up the square frame or, from the frame stage,
     * cuts the framed area out of the image.
     */
    @Override
    public final void onReset() {
        PhotoActivity photoActivity;
        EditState state1;
        switch (this.mode5) {
            case 0: {
                // bitmap3 is a mutable ARGB_8888 copy of the current image. bitmap4 is a new blank
                // bitmap of the same size. Both are null when the delegate has no current bitmap.
                BitmapSource cURRENT = BitmapSource.CURRENT;
                BlurLayer2 dashLayer = (BlurLayer2) this.delegate;
                Bitmap bitmap2 = dashLayer.getBitmap(cURRENT);
                Bitmap bitmap4;
                if (bitmap2 == null) {
                    bitmap4 = null;
                } else {
                    bitmap4 = Bitmap.createBitmap(bitmap2.getWidth(), bitmap2.getHeight(), Bitmap.Config.ARGB_8888);
                }
                Bitmap bitmap3 = bitmap2 == null ? null : bitmap2.copy(Bitmap.Config.ARGB_8888, true);
                // The collage is captured twice. bitmap6 is taken with its extra point as it
                // stands, and bitmap7 after setExtraPoint(null). The extra point is then set to a
                // new PointF, not the one it held before.
                Bitmap bitmap6 = BitmapUtils.captureViewBitmap((CollageView) this.overlayView);
                CollageView view = (CollageView) this.overlayView;
                if (view != null) {
                    view.setExtraPoint(null);
                }
                Bitmap bitmap7 = BitmapUtils.captureViewBitmap((CollageView) this.overlayView);
                view = (CollageView) this.overlayView;
                if (view != null) {
                    view.setExtraPoint(new PointF());
                }
                // Unless both captures succeed, the stage and the images stay as they were. The
                // collage's extra point has still been replaced.
                if (bitmap6 != null) {
                    if (bitmap7 != null) {
                        // The delegate takes the mutable copy as its current image, and setImages
                        // then receives both collage captures.
                        dashLayer.setCurrent(bitmap3);
                        int orientation = PhotoActivity.DEFAULT_ORIENTATION;
                        photoActivity = (PhotoActivity) this.host;
                        photoActivity.applyEraseType(ToolMode.ERASE, true);
                        dashLayer.setImages(bitmap6, bitmap7);
                        View effectView = this.photoView;
                        if (effectView != null) {
                            effectView.setVisibility(View.VISIBLE);
                        }
                        CropType nONE = CropType.NONE;
                        photoActivity.getImgPhoto().setCropType(nONE);
                        View overlay = (CollageView) this.overlayView;
                        if (overlay != null) {
                            overlay.setVisibility(View.GONE);
                        }
                        // drawer gets the uncopied current bitmap and the blank one under the
                        // delegate's transform. onShow copies that same transform into drawer
                        // again in NEON_GLOW_2.
                        this.drawer.setBitmapsAndTransform(bitmap2, bitmap4, dashLayer.transform);
                        state1 = photoActivity.editState;
                        state1.stage = EditMode.NEON_GLOW_2;
                        photoActivity.updateMenus();
                        return;
                    }
                }
                return;
            }
            default: {
                photoActivity = (PhotoActivity) this.host;
                int ordinal = photoActivity.editState.stage.ordinal();
                state1 = photoActivity.editState;
                CropLayer cropLayer = (CropLayer) this.state;
                // Branches on the stage's ordinal: 10 cuts out the framed area, 51 sets up the
                // frame, and any other ordinal goes to EditorAction. Because these are ordinals,
                // reordering the EditMode constants changes which branch runs.
                if (ordinal != 10) {
                    if (ordinal != 51) {
                        super.onReset();
                    } else {
                        View view = cropLayer.view;
                        if (view != null) {
                            // borderPaint is created only when missing. Its stroke width is 4
                            // times the display density, for example 8 pixels at density 2.0.
                            // onSave at ordinal 10 sets it back to null, so the next pass builds a
                            // fresh one.
                            if (cropLayer.borderPaint == null) {
                                Paint paint = new Paint();
                                cropLayer.borderPaint = paint;
                                paint.setColor(-1);
                                paint.setStyle(Paint.Style.STROKE);
                                Resources resources = view.getResources();
                                paint.setStrokeWidth(4.0f * resources.getDisplayMetrics().density);
                            }
                            // The ratio is set before the fill and stroke bitmaps are rebuilt.
                            // With no crop view, both steps are skipped and the frame keeps
                            // whatever bitmaps it had.
                            cropLayer.setCropRatio(1.0f, 1.0f);
                            // The frame's fill and stroke, which the check captures.
                            onAutoSaveChanged(false);
                        }
                        // The stage moves to POP_OUT even when the crop view is null. The overlay
                        // is shown and the host image is given MAIN cropping.
                        photoActivity.applyEraseType(ToolMode.NONE, true);
                        View overlay = (PhotoView) this.overlayView;
                        if (overlay != null) {
                            overlay.setVisibility(View.VISIBLE);
                        }
                        photoActivity.getImgPhoto().setCropType(CropType.MAIN);
                        state1.stage = EditMode.POP_OUT;
                        photoActivity.updateMenus();
                    }
                } else {
                    AdjustPanel adjustPanel = photoActivity.erasePanel;
                    // While the erase panel is active, an error is shown and the stage does not
                    // change. A missing panel counts as inactive.
                    if (adjustPanel != null && adjustPanel.eraseActive) {
                        String string = photoActivity.getString(2131952120);
                        photoActivity.showError(string);
                    } else {
                        View view = cropLayer.view;
                        r4.h layers;
                        // With no crop view, layers stays null, and every bitmap taken from it
                        // below is null too.
                        if (view == null) {
                            layers = null;
                        } else {
                            Bitmap fill = cropLayer.cropSource;
                            Bitmap stroke = cropLayer.cropBitmap;
                            // full is the crop view drawn with the stroke bitmap. filled is drawn
                            // with the fill bitmap swapped in, and mask is derived from filled.
                            Bitmap full = BitmapUtils.captureViewBitmap(view);
                            // capture again with the fill drawn in place of the stroke
                            cropLayer.cropBitmap = fill;
                            Bitmap filled = BitmapUtils.captureViewBitmap(view);
                            Bitmap mask = BitmapUtils.applyAlphaMask(filled, -16777216);
                            // The stroke bitmap is put back right after the swapped capture, so
                            // the view's state matches what it was before.
                            cropLayer.cropBitmap = stroke;
                            layers = new r4.h(filled, full, mask);
                        }
                        BlurLayer blurLayer = (BlurLayer) this.delegate;
                        Bitmap origin = blurLayer.getBitmap(BitmapSource.ORIGIN);
                        Bitmap current = blurLayer.getBitmap(BitmapSource.CURRENT);
                        // current and its mutable copy are read before the delegate's current
                        // image is set back to origin below.
                        Bitmap copy = current == null ? null : current.copy(Bitmap.Config.ARGB_8888, true);
                        // PorterDuff DST_IN keeps the destination only where the source has alpha,
                        // scaled by that alpha. Here it is applied to the paint of the delegate's
                        // transform2.
                        PorterDuff.Mode mode = PorterDuff.Mode.DST_IN;
                        blurLayer.setEnabled(Boolean.FALSE);
                        blurLayer.setCurrent(origin);
                        this.drawer.setCurrent(layers != null ? (Bitmap) layers.z : null);
                        photoActivity.applyEraseType(ToolMode.ERASE, true);
                        View effectView = this.photoView;
                        if (effectView != null) {
                            effectView.setVisibility(View.VISIBLE);
                        }
                        photoActivity.getImgPhoto().setCropType(CropType.NONE);
                        Bitmap first;
                        if (layers != null) {
                            first = (Bitmap) layers.x;
                        } else {
                            first = null;
                        }
                        Bitmap second = layers != null ? (Bitmap) layers.y : null;
                        // A fresh frame transform is made only when there is a first bitmap.
                        // cropSource and cropBitmap then take the first and second bitmaps from
                        // layers.
                        cropLayer.cropTransform = first != null ? new ImageTransform(null) : null;
                        cropLayer.cropSource = first;
                        cropLayer.cropBitmap = second;
                        // The delegate's second bitmap is set to the same first bitmap from
                        // layers, with no transform passed in.
                        BlurLayer.setBitmapAndTransform(blurLayer, layers != null ? (Bitmap) layers.x : null, null);
                        ImageTransform mat = blurLayer.transform2;
                        ViewUtils.applyBlendMode(mat != null ? mat.paint : null, null, mode);
                        View blurView = blurLayer.view;
                        if (blurView != null) {
                            blurView.invalidate();
                        }
                        // The CropLayer takes the pre-reset current image and its mutable copy
                        // under the delegate's main transform. onSave at ordinal 11 later reads
                        // its ORIGIN bitmap back into the delegate.
                        cropLayer.setBitmapsAndTransform(current, copy, blurLayer.transform);
                        state1.stage = EditMode.POP_OUT_2;
                        photoActivity.updateMenus();
                    }
                }
                return;
            }
        }
    }

    /**
     * In the second stage only, copies the delegate's transforms into the drawing layers so they
     * line up with it. Neon gives drawer the delegate's transform. Pop-out gives the CropLayer the
     * main transform and drawer transform2, and updates the frame transform, if present, from
     * transform2.
     */
    @Override
    public final void onShow() {
        ImageTransform mat;
        ImageTransform mat2;
        switch (this.mode5) {
            case 0:
                if (((PhotoActivity) this.host).editState.stage == EditMode.NEON_GLOW_2) {
                    mat = ((BlurLayer2) this.delegate).transform;
                    this.drawer.setTransform(mat);
                }
                return;
            default:
                if (((PhotoActivity) this.host).editState.stage == EditMode.POP_OUT_2) {
                    BlurLayer blurLayer = (BlurLayer) this.delegate;
                    mat2 = blurLayer.transform;
                    CropLayer cropLayer = (CropLayer) this.state;
                    cropLayer.setTransform(mat2);
                    this.drawer.setTransform(blurLayer.transform2);
                    mat = blurLayer.transform2;
                    // The frame transform is updated only if it exists. After a reset with no fill
                    // bitmap it is null and stays that way.
                    ImageTransform frame = cropLayer.cropTransform;
                    if (frame != null) {
                        frame.copyFrom(mat);
                    }
                    View view = cropLayer.view;
                    if (view != null) {
                        view.invalidate();
                    }
                }
                return;
        }
    }

    /**
     * Neon shows the HSV panel again. Pop-out defers to EditorAction.
     */
    @Override
    public void onDismiss() {
        switch (this.mode5) {
            case 0: {
                SlidingPanelView hsvPanel = ((PhotoActivity) this.host).hslPanel;
                if (hsvPanel != null) {
                    hsvPanel.show();
                }
                break;
            }
            default:
                super.onDismiss();
                break;
        }
    }

    /**
     * Pop-out shows the dual seek panel that onStart gave its range. Neon does nothing.
     */
    @Override
    public void onRedo() {
        PhotoActivity photoActivity;
        switch (this.mode5) {
            case 1: {
                photoActivity = (PhotoActivity) this.host;
                SlidingPanelView seekPanel2 = photoActivity.dualSeekPanel;
                if (seekPanel2 != null) {
                    seekPanel2.show();
                    return;
                }
                return;
            }
            default:
                return;
        }
    }

    /**
     * Neon turns collage touch back on, after onStart and onEnter turned it off, and shows the
     * shape panel. Pop-out defers to EditorAction.
     */
    @Override
    public void onReject() {
        switch (this.mode5) {
            case 0: {
                CollageView overlayView = (CollageView) this.overlayView;
                if (overlayView != null) {
                    overlayView.setEnableTouch(true);
                }
                SlidingPanelView shapePanel = ((PhotoActivity) this.host).editShapeView;
                if (shapePanel != null) {
                    shapePanel.show();
                }
                return;
            }
            default:
                super.onReject();
                return;
        }
    }

    /**
     * Neon gives the host image view EXTRA cropping, and pop-out gives its effect view MAIN
     * cropping. Both then show the edit controller if the host has one.
     */
    @Override
    public final void onUndo() {
        PhotoActivity photoActivity;
        switch (this.mode5) {
            case 0: {
                photoActivity = (PhotoActivity) this.host;
                photoActivity.getImgPhoto().setCropType(CropType.EXTRA);
                SlidingPanelView editCtrl = photoActivity.editController;
                if (editCtrl != null) {
                    editCtrl.show();
                }
                break;
            }
            default: {
                PhotoView preview = this.photoView;
                if (preview != null) {
                    preview.setCropType(CropType.MAIN);
                }
                SlidingPanelView editCtrl = ((PhotoActivity) this.host).editController;
                if (editCtrl != null) {
                    editCtrl.show();
                }
                break;
            }
        }
    }

    /**
     * Clears cropping when editing finishes: on the host image view in neon mode, and on the
     * effect view in pop-out mode if it exists.
     */
    @Override
    public final void onFinish() {
        switch (this.mode5) {
            case 0:
                ((PhotoActivity) this.host).getImgPhoto().setCropType(CropType.NONE);
                break;
            default: {
                PhotoView photoView = this.photoView;
                CropType nONE = CropType.NONE;
                if (photoView != null) {
                    photoView.setCropType(nONE);
                    break;
                }
                break;
            }
        }
    }

    /**
     * Neon limits the line selector to one line and then shows it. Pop-out does nothing.
     */
    @Override
    public void finishEditing() {
        switch (this.mode5) {
            case 0: {
                PhotoActivity photoActivity = (PhotoActivity) this.host;
                LineSelectorView lineSelector = photoActivity.lineSelectorView;
                if (lineSelector != null) {
                    byte maxLine = 1;
                    lineSelector.setMaxLine(maxLine);
                }
                SlidingPanelView linePanel = photoActivity.lineSelectorView;
                if (linePanel != null) {
                    linePanel.show();
                    break;
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Neon turns collage touch off and gives the host image view MAIN cropping.
     */
    @Override
    public void onEnter() {
        switch (this.mode5) {
            case 0: {
                CollageView overlayView = (CollageView) this.overlayView;
                if (overlayView != null) {
                    overlayView.setEnableTouch(false);
                }
                ((PhotoActivity) this.host).getImgPhoto().setCropType(CropType.MAIN);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Shows extra-menu buttons chosen by the stage's ordinal, and any ordinal not listed goes to
     * EditorAction. Neon handles 16 (cancel, zoom in, resize and share buttons) and 17 (secondary
     * controls plus the line and saturation views). Pop-out handles 10, 11 and 50.
     */
    @Override
    public final void onRecycle() {
        switch (this.mode5) {
            case 0: {
                PhotoActivity photoActivity1 = (PhotoActivity) this.host;
                int ordinal = photoActivity1.editState.stage.ordinal();
                if (ordinal != 16) {
                    if (ordinal != 17) {
                        super.onRecycle();
                    } else {
                        photoActivity1.getExtraMenu().showSecondaryControls(true, false, true);
                        View view = photoActivity1.getExtraMenu().lineButton;
                        if (view != null) {
                            view.setVisibility(View.VISIBLE);
                        }
                        view = photoActivity1.getExtraMenu().saturationView;
                        if (view != null) {
                            view.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    View view = photoActivity1.getExtraMenu().cancelButton;
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }
                    view = photoActivity1.getExtraMenu().zoomInButton;
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }
                    view = photoActivity1.getExtraMenu().resizeButton;
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }
                    view = photoActivity1.getExtraMenu().shareButton;
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }
                }
                break;
            }
            default: {
                PhotoActivity photoActivity2 = (PhotoActivity) this.host;
                int ordinal1 = photoActivity2.editState.stage.ordinal();
                int i = View.VISIBLE;
                // z starts true, so a missing erase panel leaves the crop button visible. With a
                // panel, the button shows only while erasing is active.
                boolean z = true;
                if (ordinal1 != 10) {
                    if (ordinal1 != 11) {
                        if (ordinal1 != 50) {
                            super.onRecycle();
                        } else {
                            photoActivity2.getExtraMenu().showControls(true, false);
                        }
                    } else {
                        photoActivity2.getExtraMenu().showSecondaryControls(true, true, true);
                        View view2 = photoActivity2.getExtraMenu().lineButton;
                        if (view2 != null) {
                            view2.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    View view2 = photoActivity2.getExtraMenu().linesButton;
                    if (view2 != null) {
                        view2.setVisibility(View.VISIBLE);
                    }
                    PhotoControls controls = photoActivity2.getExtraMenu();
                    AdjustPanel adjustPanel = photoActivity2.erasePanel;
                    if (adjustPanel != null) {
                        z = adjustPanel.eraseActive;
                    }
                    View view = controls.cropButton;
                    if (view != null) {
                        view.setVisibility(!z ? View.GONE : i);
                    }
                }
                break;
            }
        }
    }

    /**
     * Neon acts only when the holder differs from the stored one. Objects.equals treats two nulls
     * as equal and otherwise uses the holder's equals. On a change it stores the holder, resets
     * the edit state, clears both photo views and hides the extra buttons. Pop-out defers to
     * EditorAction.
     */
    @Override
    public void onHolderBound(LayerHolder holder) {
        switch (this.mode5) {
            case 0:
                if (!Objects.equals((LayerHolder) this.state, holder)) {
                    this.state = holder;
                    PhotoActivity editor = (PhotoActivity) this.host;
                    editor.editState.reset();
                    editor.getImgPhoto().clearAll();
                    PhotoView preview = this.photoView;
                    if (preview != null) {
                        preview.clearAll();
                    }
                    editor.getExtraMenu().setButtonsVisible(false, false);
                }
                break;
            default:
                super.onHolderBound(holder);
                break;
        }
    }

    /**
     * Undoes the second stage. Neon restores the original image, hides the effect view, shows the
     * collage again, resets the colour pickers and layer list, drops the bound holder and returns
     * to NEON_GLOW. Pop-out goes by the stage's ordinal.
     */
    @Override
    public final void onSave() {
        switch (this.mode5) {
            case 0: {
                BitmapSource oRIGIN = BitmapSource.ORIGIN;
                BlurLayer2 dashLayer = (BlurLayer2) this.delegate;
                Bitmap imgBitmap = dashLayer.getBitmap(oRIGIN);
                dashLayer.setCurrent(imgBitmap);
                int orientation = PhotoActivity.DEFAULT_ORIENTATION;
                PhotoActivity photoActivity = (PhotoActivity) this.host;
                photoActivity.applyEraseType(ToolMode.NONE, true);
                View photoView = this.photoView;
                if (photoView != null) {
                    photoView.setVisibility(View.GONE);
                }
                View collageView = (CollageView) this.overlayView;
                if (collageView != null) {
                    collageView.setVisibility(View.VISIBLE);
                }
                CropType type = CropType.MAIN;
                photoActivity.getImgPhoto().setCropType(type);
                EditController editCtrl = photoActivity.editController;
                if (editCtrl != null) {
                    editCtrl.colorList.select(0);
                }
                HsvColorPanelView hsvPanel = photoActivity.hslPanel;
                if (hsvPanel != null) {
                    // Both HSV values are reset to hue 360 with full saturation and value before
                    // selectMode(true) runs.
                    hsvPanel.selectedHsv = new float[]{360, 1, 1};
                    hsvPanel.otherHsv = new float[]{360, 1, 1};
                    hsvPanel.selectMode(true);
                }
                // Clearing state means the next onHolderBound with any non-null holder counts as a
                // change.
                this.state = null;
                LayerPanelView layerPanel = photoActivity.layerPanelView;
                if (layerPanel != null) {
                    layerPanel.clearLayers();
                }
                dashLayer.setImages(null, null);
                this.drawer.setBitmaps(null, null);
                EditMode ordinal1 = EditMode.NEON_GLOW;
                EditState editState4 = photoActivity.editState;
                editState4.stage = ordinal1;
                photoActivity.updateMenus();
                break;
            }
            default: {
                PhotoActivity photoActivity = (PhotoActivity) this.host;
                int ordinal = photoActivity.editState.stage.ordinal();
                EditState state1 = photoActivity.editState;
                CropLayer cropLayer = (CropLayer) this.state;
                // Ordinal 10 switches to erasing and clears the frame. Ordinal 11 restores the
                // image and returns to POP_OUT. Any other ordinal goes to EditorAction.
                if (ordinal != 10) {
                    if (ordinal != 11) {
                        super.onSave();
                    } else {
                        // The CropLayer's ORIGIN bitmap, which onReset stored there, becomes the
                        // delegate's current image again before the layers are emptied.
                        Bitmap bitmap = cropLayer.getBitmap(BitmapSource.ORIGIN);
                        BlurLayer blurLayer = (BlurLayer) this.delegate;
                        blurLayer.setCurrent(bitmap);
                        photoActivity.applyEraseType(ToolMode.NONE, true);
                        View effectView = this.photoView;
                        if (effectView != null) {
                            effectView.setVisibility(View.GONE);
                        }
                        photoActivity.getImgPhoto().setCropType(CropType.MAIN);
                        state1.reset();
                        PhotoView overlay = (PhotoView) this.overlayView;
                        if (overlay != null) {
                            overlay.clearAll();
                        }
                        cropLayer.setBitmaps(null, null);
                        this.drawer.setCurrent(null);
                        // setEnabled takes a Boolean. onReset passes FALSE, while this passes
                        // null.
                        blurLayer.setEnabled(null);
                        BlurLayer.setBitmapAndTransform(blurLayer, null, null);
                        state1.stage = EditMode.POP_OUT;
                        photoActivity.updateMenus();
                    }
                } else {
                    photoActivity.applyEraseType(ToolMode.ERASE, true);
                    View overlay = (PhotoView) this.overlayView;
                    if (overlay != null) {
                        overlay.setVisibility(View.GONE);
                    }
                    photoActivity.getImgPhoto().setCropType(CropType.NONE);
                    AdjustPanel adjustPanel = photoActivity.erasePanel;
                    if (adjustPanel != null) {
                        adjustPanel.setPanelGravity(8388611);
                        SeekBarView view = adjustPanel.sizeBar;
                        int max = adjustPanel.maxValue;
                        // All three bars share the range 1 to maxValue, and the panel's stored
                        // size, hardness, opacity and offset restart at 0.
                        view.setRange(1, max);
                        adjustPanel.hardnessBar.setRange(1, max);
                        adjustPanel.opacityBar.setRange(1, max);
                        adjustPanel.eraseActive = true;
                        adjustPanel.updateMode(true);
                        adjustPanel.modeIcon.setImageResource(2131230936);
                        adjustPanel.sizeValue = 0;
                        adjustPanel.hardnessValue = 0;
                        adjustPanel.opacityValue = 0;
                        adjustPanel.offsetValue = 0;
                    }
                    // Clearing borderPaint means the next onReset at ordinal 51 builds a new paint
                    // with the default width, dropping any width set by onHighlight.
                    cropLayer.cropBounds = null;
                    cropLayer.borderPaint = null;
                    cropLayer.cropTransform = null;
                    cropLayer.cropSource = null;
                    cropLayer.cropBitmap = null;
                    View view = cropLayer.view;
                    if (view != null) {
                        view.invalidate();
                    }
                    state1.stage = EditMode.ERASE;
                    photoActivity.updateMenus();
                }
                break;
            }
        }
    }

    /**
     * Pop-out shows the erase panel, gives the frame overlay EXTRA cropping and takes cropping off
     * the host image view. Neon defers to EditorAction.
     */
    @Override
    public void onSwap() {
        switch (this.mode5) {
            case 1: {
                PhotoActivity photoActivity = (PhotoActivity) this.host;
                SlidingPanelView adjustPanel = photoActivity.erasePanel;
                if (adjustPanel != null) {
                    adjustPanel.show();
                }
                PhotoView overlay = (PhotoView) this.overlayView;
                if (overlay != null) {
                    overlay.setCropType(CropType.EXTRA);
                }
                photoActivity.getImgPhoto().setCropType(CropType.NONE);
                break;
            }
            default:
                super.onSwap();
                break;
        }
    }

    /**
     * Neon marks the layer type as NEON and opens the palette with the colour resource that
     * onStart stored in iconRes.
     */
    @Override
    public void onTextEdit() {
        switch (this.mode5) {
            case 0: {
                PhotoActivity photoActivity = (PhotoActivity) this.host;
                BackgroundMode ordinal = BackgroundMode.NEON;
                EditState editState3 = photoActivity.editState;
                editState3.layerType = ordinal;
                EditBackgroundView editBackgroundView1 = photoActivity.editBackgroundView;
                if (editBackgroundView1 != null) {
                    editBackgroundView1.showPalette(photoActivity.editState.iconRes);
                }
                return;
            }
            default:
                super.onTextEdit();
                return;
        }
    }

    /**
     * Pop-out sets the frame stroke width to progress times display density, so 3 at density 2.5
     * gives 7.5 pixels. With no paint, only the redraw happens.
     */
    @Override
    public void onHighlight(int progress) {
        switch (this.mode5) {
            case 1: {
                PhotoActivity photoActivity = (PhotoActivity) this.host;
                Resources res = photoActivity.getResources();
                float density = res.getDisplayMetrics().density;
                float dimVal = progress * density;
                CropLayer cropLayer = (CropLayer) this.state;
                Paint paint2 = cropLayer.borderPaint;
                if (paint2 != null) {
                    Paint paint = paint2;
                    paint.setStrokeWidth(dimVal);
                }
                View view = cropLayer.view;
                if (view != null) {
                    view.invalidate();
                    break;
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Pop-out passes the drag values to the frame as a crop ratio. onReset uses the same call with
     * 1 and 1 for a square start.
     */
    @Override
    public void onCropDrag(float x, float y) {
        switch (this.mode5) {
            case 1: {
                CropLayer cropLayer = (CropLayer) this.state;
                cropLayer.setCropRatio(x, y);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Neon loads the colour group into the collage overlay if it exists. Pop-out defers to
     * EditorAction.
     */
    @Override
    public void onMetadataChanged(ColorGroup md) {
        switch (this.mode5) {
            case 0: {
                CollageView collageView = (CollageView) this.overlayView;
                if (collageView != null) {
                    collageView.loadModel(md);
                }
                break;
            }
            default:
                super.onMetadataChanged(md);
                break;
        }
    }
}
