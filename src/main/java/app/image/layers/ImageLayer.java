/*
 * Base class for an image layer drawn into a View. It holds an origin bitmap, a current edited
 * bitmap, optional tinted and blurred versions, and one ImageTransform. The transform's matrix
 * places the bitmaps, and its paint carries alpha and colour filters. drawBase draws the most
 * processed bitmap available; subclasses override draw, drawBase and matrixFor to add their own
 * bitmaps. Call attach once the view has its size, because fitting uses the view dimensions. Most
 * setters repaint the view, but attach does not.
 */
package app.image.layers;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;

import com.google.android.renderscript.Toolkit;

import java.util.Objects;

import app.collect.util.CrashReporter;
import dan.prod.image.ui.view.PhotoView;
import crash.ErrorListener;
import app.animation.BitmapUtils;
import app.imageedit.model.AdjustValues;
import app.imageedit.model.ImageTransform;
import selection.BitmapSource;
import selection.CropType;

public class ImageLayer {
    /**
     * setTransform and setBitmapsAndTransform copy into this object instead of replacing it, so
     * the same instance stays in this field.
     */
    public ImageTransform transform = new ImageTransform(null);
    public View view;
    /**
     * width and height hold the origin's pixel size, or 0 with no origin. updateTransform fits the
     * image using these values.
     */
    public int width;
    public int height;
    public Bitmap origin;
    public Bitmap current;
    public Bitmap tinted;
    public Bitmap blurred;

    public ImageLayer() {
    }

    public void draw(Canvas canvas, int w, int h) {
        this.drawBase(canvas, w, h);
    }

    public void setView(PhotoView view) {
        this.view = view;
    }

    public final PhotoView getPhotoView() {
        View attached = this.view;
        return (attached instanceof PhotoView) ? (PhotoView) attached : null;
    }

    public void translate(PointF p) {
    }

    /**
     * Pairs the current bitmap with the main matrix. Returns null when either one is missing.
     */
    public final r4.d currentSource() {
        Matrix mx = this.matrixFor(CropType.MAIN);
        Bitmap bm = this.getBitmap(BitmapSource.CURRENT);
        return mx != null && bm != null ? new r4.d(bm, mx) : null;
    }

    /**
     * Picks tinted if set, otherwise current. If blurred is set it replaces that choice. A blurred
     * bitmap alone draws nothing when both tinted and current are null.
     */
    public void drawBase(Canvas cv, int w, int h) {
        Bitmap base = this.tinted;
        base = (base != null) ? base : this.current;
        if (base != null) {
            Bitmap bm = base;
            base = this.blurred;
            if (base == null) {
                base = bm;
            }

            cv.drawBitmap(base, this.transform.matrix, this.transform.paint);
        }
    }

    public Bitmap getBitmap(BitmapSource t) {
        return t == BitmapSource.ORIGIN ? this.origin : this.current;
    }

    public Matrix matrixFor(CropType t) {
        return this.transform.matrix;
    }

    public Matrix getTransformOverride() {
        return null;
    }

    /**
     * Refits the transform to the view's present size using the stored image size, then repaints.
     * Does nothing without a view.
     */
    public final void updateTransform() {
        if (this.view != null) {
            ImageTransform.fitToBounds(this.transform, this.view.getWidth(), this.view.getHeight(), this.width, this.height);
            this.view.invalidate();
        }
    }

    /**
     * The view is stored even when it is null, and the method then returns without touching the
     * bitmaps. Before layout, getWidth and getHeight return 0, so fitting would use a zero-size
     * view.
     */
    public final void attach(View view, Bitmap origin, Bitmap current) {
        this.view = view;
        if (view == null) {
            return;
        }

        final int viewWidth = view.getWidth();
        final int viewHeight = view.getHeight();
        this.origin = origin;
        this.width = origin != null ? origin.getWidth() : 0;
        this.height = origin != null ? origin.getHeight() : 0;
        this.current = current;
        ImageTransform placement = this.transform;

        ImageTransform.fitToBounds(placement, viewWidth, viewHeight, this.width, this.height);
    }

    /**
     * Adds the repaint that attach leaves out.
     */
    public final void setBitmaps(Bitmap original, Bitmap current) {
        this.attach(this.view, original, current);
        if (this.view != null) {
            this.view.invalidate();
        }

    }

    /**
     * Uses the given placement instead of fitting to the view, so it works with no view attached.
     */
    public final void setBitmapsAndTransform(Bitmap original, Bitmap current, ImageTransform placement) {
        this.width = original != null ? original.getWidth() : 0;
        this.height = original != null ? original.getHeight() : 0;
        this.origin = original;
        this.current = current;
        this.transform.copyFrom(placement);
        if (this.view != null) {
            this.view.invalidate();
        }

    }

    public final void setCurrent(Bitmap current) {
        if (!Objects.equals(this.current, current)) {
            this.current = current;
            if (this.view != null) {
                invalidateView();
            }

        }
    }

    /**
     * Neither reset clears tinted or blurred, and drawBase prefers those over current.
     */
    public final void resetToOrigin() {
        if (!Objects.equals(this.current, this.origin)) {
            this.current = this.origin;
            invalidateView();
        }
    }

    /**
     * Unlike resetToOrigin, this also refits the transform to the view through updateTransform.
     */
    public final void resetToOriginAndLayout() {
        if (!Objects.equals(this.current, this.origin)) {
            this.current = this.origin;
            this.updateTransform();
        }
    }

    public final boolean hasCurrent() {
        return this.current != null;
    }

    public final void invalidateView() {
        View attached = this.view;
        if (attached != null) {
            attached.invalidate();
        }
    }

    public void setAlpha(int alpha) {
        this.transform.paint.setAlpha(alpha);
        if (this.view != null) {
            this.view.invalidate();
        }

    }

    /**
     * 0 and 8 are View.VISIBLE and View.GONE. Any state other than visible, including INVISIBLE,
     * becomes visible.
     */
    public static void toggleVisibility(ImageLayer layer) {
        if (layer.view != null) {
            if (layer.view.getVisibility() != 0) {
                View target = layer.view;
                if (target != null) {
                    target.setVisibility(0);
                }
            } else {
                View target = layer.view;
                if (target != null) {
                    target.setVisibility(8);
                }
            }

        }
    }

    public final void setTransform(ImageTransform transform) {
        if (transform != null) {
            this.transform.copyFrom(transform);
            if (this.view != null) {
                this.view.invalidate();
            }

        }
    }

    /**
     * A colour of 0 removes any colour filter. Any other value sets a PorterDuff filter with the
     * given mode.
     */
    public final void setTint(int color, PorterDuff.Mode mode) {

        Paint paint = this.transform.paint;
        if (color == 0) {
            paint.setColorFilter(null);
        } else {
            paint.setColorFilter(new PorterDuffColorFilter(color, mode));
        }

        if (this.view != null) {
            this.view.invalidate();
        }
    }

    /**
     * The old colour filter is removed before the adjustments are applied to the paint. bm becomes
     * tinted, which drawBase prefers over current.
     */
    public final void applyFilter(Bitmap bm, AdjustValues adjust) {
        final ImageTransform placement = this.transform;
        placement.paint.setColorFilter(null);
        this.tinted = bm;
        BitmapUtils.applyAdjustmentsToPaint(placement.paint, adjust, null, null);
        if (this.view != null) {
            this.view.invalidate();
        }
    }

    /**
     * Blurs tinted if it is set, otherwise current, in passes of at most 25. For example, amount
     * 26 runs passes of 25 and 1. The result goes into blurred, which drawBase shows in place of
     * the tinted or current bitmap.
     */
    public final void blur(int amount) {
        Bitmap sourceBitmap = this.tinted;
        if (sourceBitmap == null) {
            sourceBitmap = this.current;
        }

        Bitmap latest = sourceBitmap;
        if (sourceBitmap != null && amount >= 1) {
            // The blur radius is at most 25, so larger amounts are applied in several passes.
            while (true) {
                try {
                    if (amount > 25) {
                        if (latest != null) {
                            latest = Toolkit.blur(latest, 25);
                        } else {
                            latest = null;
                        }
                    } else {
                        if (latest != null) {
                            latest = Toolkit.blur(latest, amount);
                        } else {
                            latest = null;
                        }
                    }

                    amount -= 25;
                    if (amount <= 0) {
                        break;
                    }
                } catch (Throwable error) {
                    ErrorListener errorListener = CrashReporter.errorListener;
                    if (errorListener != null) {
                        errorListener.onError(error);
                    }

                    // A failed pass is reported, and the result is reset to the input bitmap, so
                    // blurred below becomes null.
                    latest = sourceBitmap;
                    break;
                }
            }
        }

        this.blurred = latest != sourceBitmap ? latest : null;
        View attached = this.view;
        if (attached != null) {
            attached.invalidate();
        }

    }

    /**
     * width and height are the canvas size; w and h are the bitmap size placed at (x, y) with
     * scale. Example: a 1080×1920 canvas and a 1000×1000 bitmap at scale 1 and (40, 460) gives
     * strips 0–40 on the left, 0–460 on top, 1040–1080 on the right and 1460–1920 at the bottom.
     * Negative offsets skip the left and top strips.
     */
    public static void drawEdges(Canvas canvas, Paint paint, int width, int height, int w, int h, float scale, float x, float y) {
        float irw = (float) w * scale + x;
        float ilh = (float) h * scale + y;
        if (x > 0.0F) {
            canvas.drawRect(0.0F, 0.0F, x, (float) height, paint);
        }

        if (y > 0.0F) {
            canvas.drawRect(0.0F, 0.0F, (float) width, y, paint);
        }

        if (irw < (float) width) {
            canvas.drawRect(irw, 0.0F, (float) width, (float) height, paint);
        }

        if (ilh < (float) height) {
            canvas.drawRect(0.0F, ilh, (float) width, (float) height, paint);
        }

    }
}
