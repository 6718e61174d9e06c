/*
 * Shows a bitmap clipped to a polygon built from relative control points, which setModels
 * supplies. Until onLayout reports a non-empty size, loadImage only remembers the request. Once
 * the view is laid out, loadImage turns the points into a path and region in view pixels and
 * submits an ImageTask for the path's bounding box to TaskExecutor. applyLoadedBitmap stores the
 * resulting bitmap, fits the transform to the view, runs and clears the pending callback, and
 * redraws. onDraw clips to the path, then draws the bitmap through the transform's matrix and
 * paint.
 */
package dan.prod.image.ui.view;

import app.photo.task.ImageTask;

import D4.o_2;

import callback.Action;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Region;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.SizeF;
import android.view.View;

import executor.TaskExecutor;

import app.imageedit.model.ControlPoint;
import app.imageedit.model.ImageTransform;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import r4.d;

public final class ClipImageView extends View {
    public Bitmap bitmap;
    public boolean clipEnabled;
    public boolean laidOut;
    public Action pendingCallback;
    public Uri pendingUri;
    public static final int DEFAULT_VALUE = 0;
    public int imageWidth = DEFAULT_VALUE;
    public final Path clipPath = new Path();
    public final Paint strokePaint = new Paint();
    public final Region clipRegion = new Region();
    /**
     * Holds the matrix and paint that onDraw uses for the bitmap, and computeFit updates it.
     */
    public final ImageTransform model = new ImageTransform(null);
    /**
     * Holds ControlPoint values. They are read only in loadImage, so setModels has no visible
     * effect until the next load.
     */
    public final ArrayList models = new ArrayList();

    public ClipImageView(Context context, AttributeSet attributeSet, int flags) {
        // When bit 2 of flags is set, the attribute set is dropped.
        this(context, (flags & 2) != 0 ? null : attributeSet);
    }

    public static void applyLoadedBitmap(ClipImageView clipImageView, o_2 result, int viewWidth, int viewHeight, float left, float top) {
        clipImageView.bitmap = (Bitmap) result.x;
        // A null bitmap passes a 0x0 size to computeFit.
        clipImageView.imageWidth = result.x != null ? ((Bitmap) result.x).getWidth() : 0;
        int height = result.x != null ? ((Bitmap) result.x).getHeight() : 0;
        ImageTransform imageTransform = clipImageView.model;
        int imageWidth = clipImageView.imageWidth;
        imageTransform.computeFit(viewWidth, viewHeight, imageWidth, height, left, top);
        Action action = clipImageView.pendingCallback;
        if (action != null) {
            action.call();
        }
        clipImageView.pendingCallback = null;
        clipImageView.pendingUri = null;
        clipImageView.invalidate();
    }

    public final ImageTransform getModel() {
        return this.model;
    }

    public final void loadImage(Uri uri, Action action) {
        this.pendingCallback = action;
        // Until the view is laid out, only remember the request
        if (uri == null || !this.laidOut) {
            // A null uri is stored as well, so a later onLayout only stores the callback again and
            // loads nothing.
            this.pendingUri = uri;
            return;
        }
        // The width stays 0 until applyLoadedBitmap reports the new image.
        this.imageWidth = DEFAULT_VALUE;
        int width = getWidth();
        int height = getHeight();
        Path path = this.clipPath;
        // The previous outline is cleared first so that the new points are not appended to it.
        path.reset();
        Region clip = this.clipRegion;
        clip.setEmpty();
        RectF rectF = new RectF();
        Region region = new Region();
        // Control points are relative to the view size
        Iterator it = this.models.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            ControlPoint item = (ControlPoint) next;
            float px = ((float) width) * item.x;
            float py = ((float) height) * item.y;
            // startsSegment points start a new subpath; the others extend the current one. Example:
            // (0.5, 0.25) in a 400x200 view becomes (200, 50).
            if (item.startsSegment) {
                clipPath.moveTo(px, py);
            } else {
                clipPath.lineTo(px, py);
            }
        }
        clipPath.close();
        clipPath.computeBounds(rectF, true);
        // The bounds are truncated to ints, and setPath limits the region to this rectangle around
        // the path.
        region.set((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom);
        clip.setPath(clipPath, region);
        // The task receives the bounding box size and its top-left corner. For example, points
        // spanning x 100..300 and y 50..150 give a size of 200x100 at (100,50).
        d bounds = new d(new SizeF(rectF.width(), rectF.height()), new PointF(rectF.left, rectF.top));
        ImageTask imageTask = new ImageTask(bounds, this, uri, 11);
        TaskExecutor.executor.execute(imageTask);
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        if (this.clipEnabled) {
            canvas.clipPath(this.clipPath);
            canvas.drawPath(this.clipPath, this.strokePaint);
        }
        Bitmap bitmap = this.bitmap;
        if (bitmap == null) {
            return;
        }
        ImageTransform imageTransform = this.model;
        canvas.drawBitmap(bitmap, imageTransform.matrix, imageTransform.paint);
    }

    @Override // android.view.View
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Only a changed, non-empty layout marks the view as ready and replays the stored uri and
        // callback.
        if (changed && getWidth() > 0 && getHeight() > 0) {
            this.laidOut = true;
            loadImage(this.pendingUri, this.pendingCallback);
        }
    }

    public final void setModels(List<? extends ControlPoint> list) {
        this.models.clear();
        this.models.addAll(list);
    }

    public ClipImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, DEFAULT_VALUE);
        this.strokePaint.setDither(true);
        this.strokePaint.setXfermode(null);
        this.strokePaint.setAntiAlias(true);
        // Colour 0 is fully transparent, so the outline stroke drawn in onDraw stays invisible
        // unless the colour is changed.
        this.strokePaint.setColor(DEFAULT_VALUE);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.clipEnabled = true;
    }
}
