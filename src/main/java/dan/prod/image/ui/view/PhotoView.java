/*
 * Custom view that shows one image through an ImageLayer and passes touch gestures to a
 * SelectionState. An image arrives in one of two ways: directly, through setSource and
 * attachLayer, or by Uri through loadImage, which holds the Uri in pendingUri until the first
 * non-empty layout and then runs a ResultPoster on the background executor. The static on* methods
 * install a result bitmap through setBitmap and then run follow-up callbacks. The layer owns the
 * bitmaps and the transform, and onDraw and onLayout hand drawing and fitting to it. composite
 * merges the bounds of a list of regions and passes the pixel work to a background
 * RegionCompositeTask.
 */
package dan.prod.image.ui.view;

import runtime.NextPageAction;
import checks.Preconditions;
import runtime.RotateAction;

import app.adjust.ActionAdapter;
import app.adjust.DispatchCallback;

import app.collect.util.DrawableLoader;

import app.dispatch2.ActionDispatcher;

import app.editor.AdLoader;
import app.editor.RegionCompositeTask;
import app.editor.mode.StyledAttributes;

import app.image.layers.ImageLayer;
import app.image.layers.ResultPoster;

import app.imageedit.handler.SwitchTouchListener;
import app.imageedit.model.BitmapPair;
import app.imageedit.model.ImageTransform;

import callback.Action;
import function.PixelCallback;
import callback.PairCallback;
import callback.ValueCallback;

import selection.BitmapSource;
import selection.CropType;

import gesture.SelectionState;

import executor.TaskExecutor;

import dan.prod.image.R;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class PhotoView extends View {
    /**
     * Null until an image is set; onDraw, getBitmap, getModel and onLayout all treat null as
     * nothing to show.
     */
    public ImageLayer layer;
    public PairCallback moveAction;
    public Action loadAction;
    public ValueCallback cropAction;
    /**
     * Null means no hardness is set; setHardness stores at least 1 and clearAll resets it to null.
     */
    public Integer hardness;
    public Bitmap flowBitmap;
    public Matrix subMatrix;
    /**
     * Holds a Uri that is waiting for the first real layout; setBitmap clears it once an image is
     * installed.
     */
    public Uri pendingUri;
    public CropType cropType;
    /**
     * Set once by the first onLayout with a non-zero size and never reset here, so later loadImage
     * calls start at once.
     */
    public boolean laidOut;
    /**
     * handleTouch reads usingOrigin and selectionEnabled into each SelectionState.process call;
     * setSource sets usingOrigin true only when it does not clear.
     */
    public boolean usingOrigin;
    public boolean selectionEnabled;
    public boolean enabled;
    // Flags the editors set on their views; nothing here reads them.
    public boolean cropMode, isEditing, locked, empty, isNew;
    // Read by the decompiled tasks as a companion constant; its value is not used.
    public static final int DEFAULT_VALUE = 0;
    /**
     * Chooses which of the layer's bitmaps getBitmap returns; setSource resets it to CURRENT and
     * setCutType changes it.
     */
    public BitmapSource bitmapSource;
    public final SelectionState selectionState;
    /**
     * strokeRegions survives clearStrokes; only clearAll empties it.
     */
    public final HashMap strokeRegions;
    public final HashMap strokeCache;
    public final HashMap pointCache;

    public PhotoView(Context context, AttributeSet attributeSet) {
        // Flags 4 leave the value-2 bit clear, so the attribute set is passed on to View.
        this(context, attributeSet, 4);
    }

    public PhotoView(Context context, AttributeSet attributeSet, int flags) {
        // bit 2 of the flags means no attribute set was given
        super(context, (flags & 2) != 0 ? null : attributeSet, 0);
        this.enabled = true;
        this.selectionEnabled = true;
        this.cropType = CropType.NONE;
        this.bitmapSource = BitmapSource.CURRENT;
        this.selectionState = new SelectionState();
        this.strokeRegions = new HashMap();
        this.strokeCache = new HashMap();
        this.pointCache = new HashMap();
        // Both constructors end here, so every instance gets this touch listener.
        setOnTouchListener(new SwitchTouchListener(7, this));
    }

    public static void onBitmapDecoded(PhotoView photoView, D4.o_2 nextPageAction, ActionDispatcher actionDispatcher) {
        Preconditions.checkParameter(photoView, "this$0");
        // The cast requires a Bitmap or null there; setBitmap runs before the dispatcher is
        // called.
        photoView.setBitmap((Bitmap) nextPageAction.x);
        actionDispatcher.call();
    }

    public static void onCompositeDone(S3.b_2 valueCallback, D4.o_2 nextPageAction, D4.o_2 nextPageAction2, PhotoView photoView) {
        // Both results reach the callback as one BitmapPair in argument order, then the view is
        // redrawn.
        valueCallback.o(new BitmapPair((Bitmap) nextPageAction.x, (Bitmap) nextPageAction2.x));
        photoView.invalidate();
    }

    public static void onCompositeFinished(S3.b_2 valueCallback, D4.o_2 nextPageAction, D4.o_2 nextPageAction2, PhotoView photoView) {
        Preconditions.checkParameter(photoView, "this$0");
        valueCallback.o(new BitmapPair((Bitmap) nextPageAction.x, (Bitmap) nextPageAction2.x));
        photoView.invalidate();
    }

    public static void onImageLoaded(PhotoView photoView, D4.o_2 nextPageAction, Action action) {
        Preconditions.checkParameter(photoView, "this$0");
        photoView.setBitmap((Bitmap) nextPageAction.x);
        // The view's registered loadAction runs before the per-call action; a null in either is
        // skipped.
        Action action2 = photoView.loadAction;
        if (action2 != null) {
            action2.run();
        }
        if (action != null) {
            action.run();
        }
    }

    /**
     * Walks the top-left quarter of the region and reports each pixel together with its
     * mirrored counterparts in the other three quarters, shifted by the given offset.
     */
    public static void forEachMirroredPixel(int offsetX, int offsetY, Region region, Bitmap bitmap, PixelCallback debouncedClickListener) {
        Rect bounds = region.getBounds();
        Preconditions.checkValue(bounds, "getBounds(...)");
        Integer num = 1;
        int stepX = num.intValue();
        int stepY = num.intValue();
        Integer bitmapWidthValue = Integer.valueOf(bitmap.getWidth());
        Integer bitmapHeightValue = Integer.valueOf(bitmap.getHeight());
        int bitmapWidth = bitmapWidthValue.intValue();
        int bitmapHeight = bitmapHeightValue.intValue();
        Integer regionWidthValue = Integer.valueOf(bounds.width());
        Integer regionHeightValue = Integer.valueOf(bounds.height());
        int regionWidth = regionWidthValue.intValue();
        int regionHeight = regionHeightValue.intValue();
        int top = bounds.top;
        float half = 2;
        // Halves round up, so an odd extent includes the middle row, which mirrors onto itself:
        // height 5 gives rows 0 to 2, and row 2 is reported twice.
        int midY = Math.round(regionHeight / half) + top;
        int left = bounds.left;
        int midX = Math.round(regionWidth / half) + left;
        for (int y = bounds.top; y < midY; y++) {
            // Once one pixel of a row is in the region, every later column of that row up to the
            // middle is reported without testing the region again.
            int inside = 0;
            for (int x = bounds.left; x < midX; x++) {
                if (inside != 0 || region.contains(x, y)) {
                    int targetX = x + offsetX;
                    int targetY = y + offsetY;
                    // Each of the four points is checked against the bitmap on its own, so a
                    // shifted pixel that falls off the bitmap is dropped while its mirrors may
                    // still be reported.
                    if (inBounds(targetX, targetY, bitmapWidth, bitmapHeight)) {
                        debouncedClickListener.onPixel(targetX, targetY, x, y);
                    }
                    // stepX is 1 + 2i for the i-th column from the left, so this lands on column
                    // regionWidth - 1 - i of the box; with width 10 and left 0, column 2 maps to
                    // 7.
                    int mirrorX = (regionWidth - stepX) + targetX;
                    if (inBounds(mirrorX, targetY, bitmapWidth, bitmapHeight)) {
                        debouncedClickListener.onPixel(mirrorX, targetY, x, y);
                    }
                    int mirrorY = (regionHeight - stepY) + targetY;
                    if (inBounds(mirrorX, mirrorY, bitmapWidth, bitmapHeight)) {
                        debouncedClickListener.onPixel(mirrorX, mirrorY, x, y);
                    }
                    if (inBounds(targetX, mirrorY, bitmapWidth, bitmapHeight)) {
                        debouncedClickListener.onPixel(targetX, mirrorY, x, y);
                    }
                    inside = 1;
                }
                // Advances for every column, inside or not, so the mirror offset stays tied to the
                // column's distance from the left edge.
                stepX += 2;
            }
            stepY += 2;
            stepX = 1;
        }
    }

    public static boolean inBounds(int x, int y, int width, int height) {
        // Accepts 0 to width - 1 and 0 to height - 1.
        return x > -1 && y > -1 && x < width && y < height;
    }

    private final void setBitmap(Bitmap bitmap) {
        // Clearing the pending Uri stops a later first layout from loading it over this bitmap.
        this.pendingUri = null;
        if (this.layer == null) {
            this.layer = new ImageLayer();
            ImageLayer imageLayer = this.layer;
            if (imageLayer != null) {
                imageLayer.view = this;
            }
        }
        ImageLayer imageLayer2 = this.layer;
        if (imageLayer2 != null) {
            imageLayer2.setBitmaps(bitmap, bitmap);
        }
    }

    /**
     * Leaves strokeRegions, hardness and the flow bitmap in place; clearAll clears those as well.
     */
    public final void clearStrokes() {
        this.strokeCache.clear();
        this.pointCache.clear();
    }

    public final void clearAll() {
        clearStrokes();
        this.strokeRegions.clear();
        this.hardness = null;
        this.flowBitmap = null;
    }

    public final Bitmap getBitmap() {
        ImageLayer imageLayer = this.layer;
        if (imageLayer != null) {
            return imageLayer.getBitmap(this.bitmapSource);
        }
        return null;
    }

    public final CropType getCropType() {
        return this.cropType;
    }

    public final ImageTransform getModel() {
        ImageLayer imageLayer = this.layer;
        if (imageLayer != null) {
            return imageLayer.transform;
        }
        return null;
    }

    public final Bitmap getOriginBitmap() {
        ImageLayer imageLayer = this.layer;
        if (imageLayer != null) {
            return imageLayer.getBitmap(BitmapSource.ORIGIN);
        }
        return null;
    }

    public final void setSource(Bitmap bitmap, boolean clear) {
        this.bitmapSource = BitmapSource.CURRENT;
        // When clearing, the layer and the load, crop and move callbacks are all dropped and the
        // view redraws empty; the bitmap argument is ignored.
        if (clear) {
            this.selectionEnabled = true;
            this.usingOrigin = false;
            this.layer = null;
            this.loadAction = null;
            this.cropAction = null;
            this.moveAction = null;
            invalidate();
            return;
        }
        this.selectionEnabled = true;
        this.usingOrigin = true;
        // A null bitmap falls back to the current layer's origin bitmap, read before the layer is
        // replaced; with no layer it stays null.
        if (bitmap == null) {
            ImageLayer imageLayer = this.layer;
            bitmap = imageLayer != null ? imageLayer.getBitmap(BitmapSource.ORIGIN) : null;
        }
        ImageLayer imageLayer2 = new ImageLayer();
        this.layer = imageLayer2;
        imageLayer2.view = this;
        imageLayer2.setBitmaps(bitmap, bitmap);
    }

    public final void attachLayer(ImageLayer imageLayer, Bitmap bitmap) {
        ImageTransform imageTransform;
        Preconditions.checkParameter(imageLayer, "value");
        // As in setSource, the fallback origin bitmap is read before this.layer is overwritten.
        if (bitmap == null) {
            ImageLayer imageLayer2 = this.layer;
            bitmap = imageLayer2 != null ? imageLayer2.getBitmap(BitmapSource.ORIGIN) : null;
        }
        ImageLayer imageLayer3 = this.layer;
        // The old layer's transform is carried over, so the new layer keeps the current view
        // mapping; a new ImageTransform is made only when none exists.
        if (imageLayer3 == null || (imageTransform = imageLayer3.transform) == null) {
            imageTransform = new ImageTransform(null);
        }
        imageLayer.transform = imageTransform;
        this.layer = imageLayer;
        imageLayer.setView(this);
        imageLayer.setBitmaps(bitmap, bitmap);
    }

    public final void loadImage(Uri uri, Action action) {
        // A null Uri, or a view not yet laid out, only records the Uri, so passing null cancels a
        // pending load. The action is not kept, so onLayout starts the deferred load with no
        // action.
        if (uri == null || !this.laidOut) {
            this.pendingUri = uri;
        } else {
            // The task receives the current view size, which is why loading waits until layout has
            // given the view a non-zero size.
            Integer widthValue = Integer.valueOf(getWidth());
            Integer heightValue = Integer.valueOf(getHeight());
            int width = widthValue.intValue();
            int height = heightValue.intValue();
            ResultPoster resultPoster = new ResultPoster(this, uri, width, height, action, 3);
            TaskExecutor taskExecutor = TaskExecutor.BACKGROUND;
            taskExecutor.execute(resultPoster);
        }
    }

    public final void composite(ArrayList arrayList, ValueCallback valueCallback, boolean exclude) {
        Bitmap bitmap = getBitmap();
        // With no bitmap or no regions, the callback runs at once on the calling thread, with a
        // mutable ARGB_8888 copy of the bitmap (or null) and null as the second value.
        if (bitmap == null || arrayList.isEmpty()) {
            valueCallback.onValue(new BitmapPair(bitmap == null ? null : bitmap.copy(Bitmap.Config.ARGB_8888, true), null));
            return;
        }
        // The four holders start at sentinels so the first region's edges always replace them:
        // left and top at Integer.MAX_VALUE, right and bottom at Integer.MIN_VALUE.
        RotateAction rotateAction = new RotateAction();
        rotateAction.value = Integer.MAX_VALUE;
        RotateAction rotateAction2 = new RotateAction();
        rotateAction2.value = Integer.MAX_VALUE;
        RotateAction rotateAction3 = new RotateAction();
        rotateAction3.value = Integer.MIN_VALUE;
        RotateAction rotateAction4 = new RotateAction();
        rotateAction4.value = Integer.MIN_VALUE;
        Iterator it = arrayList.iterator();
        Preconditions.checkValue(it, "iterator(...)");
        // Builds the union bounding box of all regions, and each element must be a Region. For
        // example, bounds (10,20,30,40) and (5,25,50,35) as left, top, right, bottom give left 5,
        // top 20, right 50, bottom 40.
        while (it.hasNext()) {
            Object next = it.next();
            Preconditions.checkValue(next, "next(...)");
            Rect bounds = ((Region) next).getBounds();
            Preconditions.checkValue(bounds, "getBounds(...)");
            int minTop = rotateAction2.value;
            int top = bounds.top;
            if (minTop > top) {
                rotateAction2.value = top;
            }
            int minLeft = rotateAction.value;
            int left = bounds.left;
            if (minLeft > left) {
                rotateAction.value = left;
            }
            int maxRight = rotateAction3.value;
            int right = bounds.right;
            if (maxRight < right) {
                rotateAction3.value = right;
            }
            int maxBottom = rotateAction4.value;
            int bottom = bounds.bottom;
            if (maxBottom < bottom) {
                rotateAction4.value = bottom;
            }
        }
        // The task receives the box edges in the order top, bottom, left, right, along with the
        // original list and this view.
        RegionCompositeTask regionCompositeTask = new RegionCompositeTask(bitmap, exclude, rotateAction2, rotateAction4, rotateAction, rotateAction3, arrayList, valueCallback, this);
        TaskExecutor taskExecutor = TaskExecutor.BACKGROUND;
        taskExecutor.execute(regionCompositeTask);
    }

    public final boolean handleTouch(CropType cropType, MotionEvent motionEvent, Matrix matrix) {
        Preconditions.checkParameter(cropType, "type");
        Preconditions.checkParameter(motionEvent, "event");
        // Both flags are read once, so the SelectionState sees the values in effect when the event
        // arrived.
        boolean selection = this.selectionEnabled;
        boolean origin = this.usingOrigin;
        StyledAttributes styledAttributes = new StyledAttributes(this, cropType, matrix, 7);
        ActionAdapter actionAdapter = new ActionAdapter(6, this);
        AdLoader adLoader = new AdLoader(this);
        DispatchCallback dispatchCallback = new DispatchCallback(8, this);
        return this.selectionState.process(this, motionEvent, this.enabled, selection, origin, styledAttributes, actionAdapter, adLoader, dispatchCallback);
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        Preconditions.checkParameter(canvas, "canvas");
        ImageLayer imageLayer = this.layer;
        if (imageLayer != null) {
            imageLayer.draw(canvas, getWidth(), getHeight());
        }
    }

    @Override // android.view.View
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Layouts that did not change, or that leave the view with zero width or height, are
        // ignored.
        if (!changed || getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        // The first qualifying layout only marks the view ready and starts any pending load; it
        // does not fit the layer.
        if (!this.laidOut) {
            this.laidOut = true;
            loadImage(this.pendingUri, null);
            return;
        }
        ImageLayer imageLayer = this.layer;
        if (imageLayer != null) {
            int width = getWidth();
            int height = getHeight();
            // Later size changes refit the layer's transform so the image dimensions fit the new
            // view size.
            ImageTransform.fitToBounds(imageLayer.transform, width, height, imageLayer.width, imageLayer.height);
        }
    }

    public final void setCropAction(ValueCallback valueCallback) {
        Preconditions.checkParameter(valueCallback, "action");
        this.cropAction = valueCallback;
    }

    public final void setCropType(CropType cropType) {
        Preconditions.checkParameter(cropType, "type");
        this.cropType = cropType;
    }

    public final void setCutType(BitmapSource bitmapSource) {
        Preconditions.checkParameter(bitmapSource, "type");
        this.bitmapSource = bitmapSource;
    }

    public final void setFlowBitmap(Region region) {
        Drawable drawableLoadDrawable;
        Bitmap bitmap = null;
        if (region == null) {
            this.flowBitmap = null;
            return;
        }
        Rect bounds = region.getBounds();
        Preconditions.checkValue(bounds, "getBounds(...)");
        Context context = getContext();
        Preconditions.checkValue(context, "getContext(...)");
        int height = bounds.height();
        Integer widthValue = Integer.valueOf(bounds.width());
        Integer heightValue = Integer.valueOf(height);
        int boxWidth = widthValue.intValue();
        int boxHeight = heightValue.intValue();
        // The rect_line drawable is stretched over a bitmap the size of the region's bounding box.
        int drawableId = R.drawable.rect_line;
        drawableLoadDrawable = DrawableLoader.loadDrawable(context, drawableId);
        // Bitmap.createBitmap rejects zero sizes, so an empty box, or a drawable that fails to
        // load, leaves flowBitmap null.
        if (drawableLoadDrawable != null && boxWidth >= 1 && boxHeight >= 1) {
            Bitmap.Config config = Bitmap.Config.ARGB_8888;
            bitmap = Bitmap.createBitmap(boxWidth, boxHeight, config);
            Preconditions.checkValue(bitmap, "createBitmap(...)");
            drawableLoadDrawable.setBounds(0, 0, boxWidth, boxHeight);
            drawableLoadDrawable.draw(new Canvas(bitmap));
        }
        this.flowBitmap = bitmap;
    }

    public final void setHardness(int value) {
        // Values below 1 are raised to 1, so 0 and -5 both store 1.
        if (value < 1) {
            value = 1;
        }
        this.hardness = value;
    }

    public final void setLoadAction(Action action) {
        Preconditions.checkParameter(action, "action");
        this.loadAction = action;
    }

    public final void setMoveAction(PairCallback pairCallback) {
        // Unlike the other callback setters this accepts null, which removes the move callback.
        this.moveAction = pairCallback;
    }

    public final void setSubMatrix(Matrix matrix) {
        this.subMatrix = matrix;
    }
}
