/*
 * Draws an image inside a Shape's outline, with an optional fill, border, cutout bitmap and extra
 * scale/offset. After onLayout reports a non-empty size, loadBitmap asks the shape to lay itself
 * out at the view size. With a pending uri it then submits an ImageTask for those bounds;
 * otherwise it reports the shape size to shapeAction and runs the pending callback. applyBitmap
 * and applyShapeBitmap store a bitmap and fit the transform to the view, and onDraw layers the
 * fill, bitmap and border within the outline.
 */
package dan.prod.image.ui.view;

import app.photo.task.ImageTask;

import D4.o_2;

import callback.Action;
import callback.ValueCallback;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.SizeF;
import android.view.View;

import executor.TaskExecutor;

import app.imageedit.model.AdjustValues;
import app.imageedit.model.ScaleOffset;
import app.imageedit.model.ImageTransform;

import app.icon.shape.Shape;

import r4.d;

import app.animation.BitmapUtils;

public final class ClipShapeView extends View {
    public Bitmap bitmap;
    public float borderWidth;
    public Bitmap cutoutBitmap;
    public boolean fillEnabled;
    public boolean hasBitmap;
    public boolean laidOut;
    /**
     * An optional extra transform applied to everything onDraw draws. When it is null, drawing
     * uses view coordinates.
     */
    public ScaleOffset matrixValue;
    public Action pendingCallback;
    public Uri pendingUri;
    public Shape shape;
    public ValueCallback shapeAction;
    public static final int DEFAULT_VALUE = 0;
    public final Paint fillPaint = new Paint();
    public final Paint borderPaint = new Paint();
    /**
     * When true, the border width and colour setters no longer change borderPaint, but the border
     * is drawn even at width 0.
     */
    public boolean borderLocked;
    public boolean clipEnabled = true;
    public final ImageTransform model = new ImageTransform(null);

    public ClipShapeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, DEFAULT_VALUE);
        this.fillEnabled = true;
        this.hasBitmap = true;
        // -1 is opaque white.
        this.borderPaint.setColor(-1);
        this.borderPaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Unlike applyBitmap, this always calls the given action, which must be non-null, and it
     * leaves pendingCallback untouched.
     */
    public static void applyShapeBitmap(ClipShapeView clipShapeView, o_2 result, int viewWidth, int viewHeight, float left, float top, Action action) {
        clipShapeView.hasBitmap = true;
        int width = result.x != null ? ((Bitmap) result.x).getWidth() : 0;
        int height = 0;
        if (result.x != null) {
            height = ((Bitmap) result.x).getHeight();
        }
        ImageTransform imageTransform = clipShapeView.model;
        imageTransform.computeFit(viewWidth, viewHeight, width, height, left, top);
        clipShapeView.bitmap = (Bitmap) result.x;
        action.call();
        clipShapeView.invalidate();
    }

    public final void loadBitmap() {
        // Before the first non-empty layout the view size is unknown, so nothing is laid out or
        // loaded.
        if (!this.laidOut) {
            return;
        }
        Uri uri = this.pendingUri;
        Shape shape = this.shape;
        d bounds = shape != null ? shape.layout(getWidth(), getHeight()) : null;
        if (uri != null && bounds != null) {
            ImageTask imageTask = new ImageTask(bounds, this, uri, 12);
            TaskExecutor.executor.execute(imageTask);
            return;
        }
        ValueCallback valueCallback = shapeAction;
        if (valueCallback != null) {
            // The callback receives the laid-out size, or null when there is no shape or layout
            // returned null. The pending callback that follows runs without being cleared, so it
            // can run again on a later layout.
            valueCallback.onValue((SizeF) (bounds != null ? bounds.x : null));
        }
        Action action = this.pendingCallback;
        if (action != null) {
            action.call();
        }
        invalidate();
    }

    public final void applyBitmap(Bitmap bitmap, int viewWidth, int viewHeight, float left, float top) {
        // A null bitmap hides the image in onDraw and fits the transform to a 0x0 source.
        this.hasBitmap = bitmap != null;
        int width = bitmap != null ? bitmap.getWidth() : 0;
        int height = bitmap != null ? bitmap.getHeight() : 0;
        this.bitmap = bitmap;
        this.model.computeFit(viewWidth, viewHeight, width, height, left, top);
        Action action = this.pendingCallback;
        if (action != null) {
            action.call();
        }
        this.pendingCallback = null;
        invalidate();
    }

    public final float getBorder() {
        return this.borderWidth;
    }

    public final Matrix getImageMatrix() {
        return this.model.matrix;
    }

    public final Path getPath() {
        Shape shape = this.shape;
        return shape != null ? shape.outline : null;
    }

    public final Shape getShape() {
        return this.shape;
    }

    public final Matrix getShapeMatrix() {
        Shape shape = this.shape;
        return shape != null ? shape.transform : null;
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        Shape shape = this.shape;
        if (shape == null) {
            return;
        }
        // A cutout bitmap takes precedence over the loaded bitmap.
        Bitmap bitmap = this.cutoutBitmap;
        if (bitmap == null) {
            bitmap = this.bitmap;
        }
        ScaleOffset scaleOffset = this.matrixValue;
        if (scaleOffset != null) {
            canvas.save();
            // Translating and then scaling maps a point (x,y) to (tx+sx*x, ty+sy*y). With offset
            // (10,20) and scale 2, outline point (5,5) is drawn at (20,30).
            canvas.translate(scaleOffset.translateX, scaleOffset.translateY);
            canvas.scale(scaleOffset.scaleX, scaleOffset.scaleY);
        }
        // The clip is applied before the fill, bitmap and border, so while it is enabled the outer
        // half of the border stroke is cut off at the outline.
        if (this.clipEnabled) {
            canvas.clipPath(shape.outline);
        }
        if (this.fillEnabled) {
            canvas.drawPath(shape.outline, this.fillPaint);
        }
        if (this.hasBitmap && bitmap != null) {
            ImageTransform imageTransform = this.model;
            canvas.drawBitmap(bitmap, imageTransform.matrix, imageTransform.paint);
        }
        if (this.borderWidth > 0.0f || this.borderLocked) {
            canvas.drawPath(shape.outline, this.borderPaint);
        }
        // This restore pairs only with the save above, which is made when scaleOffset is set.
        if (scaleOffset != null) {
            canvas.restore();
        }
    }

    @Override // android.view.View
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed && getWidth() > 0 && getHeight() > 0) {
            this.laidOut = true;
            loadBitmap();
        }
    }

    public final void setAdjust(AdjustValues adjustValues) {
        // The adjustments go into the paint used to draw the bitmap, so the change shows on the
        // next redraw without a reload.
        BitmapUtils.applyAdjustmentsToPaint(this.model.paint, adjustValues, null, null);
        invalidate();
    }

    public final void setBorder(float width) {
        if (!this.borderLocked) {
            this.borderPaint.setStrokeWidth(width);
        }
        this.borderWidth = width;
        invalidate();
    }

    public final void setBorderColor(int color) {
        if (!this.borderLocked) {
            this.borderPaint.setColor(color);
        }
        invalidate();
    }

    public final void setCutoutBitmap(Bitmap bitmap) {
        // Switching to a cutout turns the outline fill off.
        this.fillEnabled = false;
        this.cutoutBitmap = bitmap;
        invalidate();
    }

    public final void setMatrixValue(ScaleOffset scaleOffset) {
        this.matrixValue = scaleOffset;
        invalidate();
    }

    public final void setShape(Shape shape) {
        // Setting a shape neither lays it out nor redraws; the next loadBitmap uses the new shape.
        this.shape = shape;
    }

    public final void setShapeAction(ValueCallback valueCallback) {
        this.shapeAction = valueCallback;
    }
}
