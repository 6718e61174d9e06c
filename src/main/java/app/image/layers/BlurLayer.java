/*
 * Keeps a second bitmap with its own transform (transform2) over the layer's base content, can
 * replace that bitmap with a blurred copy, and can draw it masked. The setters store sourceBitmap
 * and transform2 and drop any earlier blur. blur2 then builds blurredBitmap from sourceBitmap, and
 * draw uses blurredBitmap when it exists, otherwise sourceBitmap. Blend mode, filter and alpha
 * changes go onto transform2's paint, so they take effect only while transform2 exists.
 */
package app.image.layers;

import app.animation.BitmapUtils;
import app.collect.util.CrashReporter;
import app.collect.util.ViewUtils;
import crash.ErrorListener;
import app.imageedit.model.AdjustValues;
import app.imageedit.model.BlendOption;
import app.imageedit.model.ImageTransform;
import app.imageedit.model.ScaleOffset;
import checks.Preconditions;
import selection.BitmapSource;
import selection.CropType;

import android.graphics.Bitmap;
import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.View;

import com.google.android.renderscript.Toolkit;

public final class BlurLayer extends ImageLayer {
    /**
     * Blurred copy of sourceBitmap. It is null when there is none, and draw then uses
     * sourceBitmap; it is cleared whenever the source is replaced.
     */
    public Bitmap blurredBitmap;
    /**
     * Three-state switch read only by draw: TRUE masks with the base layer's current bitmap, FALSE
     * masks with the drawn bitmap itself, and null skips masking.
     */
    public Boolean enabled;
    /**
     * Transform for the source and blurred bitmaps, separate from the inherited transform; it
     * stays null until a non-null bitmap is set.
     */
    public ImageTransform transform2;
    public Bitmap sourceBitmap = null;
    public final Paint clearPaint = new Paint();
    public final Paint maskPaint = new Paint();

    /**
     * Sets the paint modes once: clearPaint erases whatever it covers, and maskPaint keeps
     * existing canvas pixels only where the drawn bitmap has alpha.
     */
    public BlurLayer() {
        this.clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    /**
     * A null option passes null blend and Porter-Duff modes. With no transform2, the paint
     * argument is null as well.
     */
    public final void applyEffect(BlendOption option) {
        PorterDuff.Mode mode;
        Paint paint;
        ImageTransform transform = this.transform2;
        BlendMode blendMode = option != null ? option.blendMode : null;
        if (option != null) {
            mode = option.porterDuffMode;
        } else {
            mode = null;
        }
        if (transform != null) {
            paint = transform.paint;
        } else {
            paint = null;
        }
        ViewUtils.applyBlendMode(paint, blendMode, mode);
        View view = this.view;
        if (view != null) {
            view.invalidate();
        }
    }

    /**
     * Hands the values to applyAdjustmentsToPaint together with transform2's paint, or with a null
     * paint when there is no transform2, then redraws.
     */
    public final void applyFilter(AdjustValues values) {
        ImageTransform imageTransform = this.transform2;
        Paint paint = null;
        if (imageTransform != null) {
            paint = imageTransform.paint;
        }
        BitmapUtils.applyAdjustmentsToPaint(paint, values, null, null);
        View view = this.view;
        if (view != null) {
            view.invalidate();
        }
    }

    /**
     * Each pass takes the previous result as input, and the toolkit blur accepts a radius of at
     * most 25. Radius 60 runs passes of 25, 25 and 10 (remaining 35, 10, then -15), and the last
     * output becomes blurredBitmap. A radius below 1, a missing source, or a failure in any pass
     * (which is reported) leaves blurredBitmap null, so draw shows the unblurred source.
     */
    public final void blur2(int radius) {
        Bitmap bitmap = this.sourceBitmap;
        Bitmap bitmap2 = null;
        if (bitmap != null && radius >= 1) {
            // Blurs in passes of at most 25 until the whole radius is applied.
            while (true) {
                if (radius <= 0) {
                    bitmap2 = bitmap;
                    break;
                }
                try {
                    if (radius > 25) {
                        bitmap = bitmap != null ? Toolkit.blur(bitmap, 25) : null;
                    } else {
                        bitmap = bitmap != null ? Toolkit.blur(bitmap, radius) : null;
                    }
                    radius -= 25;
                } catch (Throwable th) {
                    ErrorListener errorListener = CrashReporter.errorListener;
                    if (errorListener != null) {
                        errorListener.onError(th);
                    }
                    break;
                }
            }
        }
        this.blurredBitmap = bitmap2;
        View view = this.view;
        if (view != null) {
            view.invalidate();
        }
    }

    /**
     * Draws the base, then the blurred or source bitmap through transform2 with its paint. With
     * enabled FALSE, the same bitmap is drawn again with the DST_IN paint, and the clear paint
     * goes to drawEdges with that bitmap's size and transform2's scale and offset. With enabled
     * TRUE, the mask is the inherited current bitmap under the inherited transform, sized by the
     * layer's width and height.
     */
    @Override
    public final void draw(Canvas canvas, int i, int i2) {
        Preconditions.checkNotNullParameter(canvas, "canvas");
        drawBase(canvas, i, i2);
        ImageTransform imageTransform = this.transform2;
        Bitmap bitmap2 = this.blurredBitmap;
        if (bitmap2 == null) {
            bitmap2 = this.sourceBitmap;
        }
        Paint paint = this.clearPaint;
        Paint paint2 = this.maskPaint;
        if (imageTransform != null && bitmap2 != null) {
            Matrix matrix = imageTransform.matrix;
            canvas.drawBitmap(bitmap2, matrix, imageTransform.paint);
            if (Preconditions.areEqual(this.enabled, Boolean.FALSE)) {
                ScaleOffset scaleOffset = imageTransform.getTransformValues();
                canvas.drawBitmap(bitmap2, matrix, paint2);
                ImageLayer.drawEdges(canvas, paint, i, i2, bitmap2.getWidth(), bitmap2.getHeight(), scaleOffset.scale, scaleOffset.offsetX, scaleOffset.offsetY);
            }
        }
        if (Preconditions.areEqual(this.enabled, Boolean.TRUE)) {
            ScaleOffset scaleOffset2 = this.transform.getTransformValues();
            Bitmap bitmap3 = this.current;
            // Without a current bitmap, the TRUE branch draws no mask and no edges.
            if (bitmap3 == null) {
                return;
            }
            canvas.drawBitmap(bitmap3, this.transform.matrix, paint2);
            ImageLayer.drawEdges(canvas, paint, i, i2, this.width, this.height, scaleOffset2.scale, scaleOffset2.offsetX, scaleOffset2.offsetY);
        }
    }

    /**
     * Changes alpha only on transform2's paint. With no transform2 or paint, nothing changes and
     * the view is not invalidated.
     */
    public final void setAlpha2(int i) {
        ImageTransform imageTransform = this.transform2;
        if (imageTransform != null) {
            Paint paint = imageTransform.paint;
            if (paint != null) {
                paint.setAlpha(i);
                View view = this.view;
                if (view != null) {
                    view.invalidate();
                }
            }
        }
    }

    /**
     * The first non-null bitmap creates transform2 from the given transform. After that,
     * transform2 and its paint are kept, and only the nine matrix values are copied in; this is
     * skipped when the given transform is null. A null bitmap with no transform2 leaves it null.
     */
    public final void setBitmap(Bitmap bitmap, ImageTransform imageTransform) {
        ImageTransform imageTransform3 = this.transform2;
        if (imageTransform3 == null && bitmap != null) {
            this.transform2 = new ImageTransform(imageTransform);
        } else if (imageTransform3 != null) {
            Matrix matrix;
            if (imageTransform != null) {
                matrix = imageTransform.matrix;
            } else {
                matrix = null;
            }
            if (matrix != null) {
                float[] fArr = new float[9];
                matrix.getValues(fArr);
                imageTransform3.matrix.setValues(fArr);
            }
        }
        this.blurredBitmap = null;
        this.sourceBitmap = bitmap;
        View view = this.view;
        if (view != null) {
            view.invalidate();
        }
    }

    /**
     * Unlike setBitmap, this always replaces transform2 with a new one, or null when the bitmap is
     * null. Paint changes made through applyEffect, applyFilter or setAlpha2 are therefore
     * dropped.
     */
    public static void setBitmapAndTransform(BlurLayer layer, Bitmap bitmap, ImageTransform imageTransform) {
        layer.blurredBitmap = null;
        ImageTransform imageTransform2 = null;
        if (bitmap != null) {
            imageTransform2 = new ImageTransform(imageTransform);
        }
        layer.transform2 = imageTransform2;
        layer.sourceBitmap = bitmap;
        View view = layer.view;
        if (view != null) {
            view.invalidate();
        }
    }

    public final void setEnabled(Boolean bool) {
        this.enabled = bool;
        View view = this.view;
        if (view != null) {
            view.invalidate();
        }
    }

    /**
     * Copies into the existing transform2. When there is none, the argument is ignored, but the
     * view still redraws.
     */
    public final void updateTransform(ImageTransform transform) {
        ImageTransform imageTransform = this.transform2;
        if (imageTransform != null) {
            imageTransform.copyFrom(transform);
        }
        View view = this.view;
        if (view != null) {
            view.invalidate();
        }
    }

    /**
     * The EXTRA source returns the unblurred sourceBitmap, not blurredBitmap; other sources go to
     * the base layer.
     */
    @Override
    public final Bitmap getBitmap(BitmapSource t) {
        Preconditions.checkNotNullParameter(t, "t");
        if (t == BitmapSource.EXTRA) {
            return this.sourceBitmap;
        }
        return super.getBitmap(t);
    }

    /**
     * EXTRA maps to transform2's matrix, or null before a bitmap has created it; every other crop
     * type uses the inherited transform.
     */
    @Override
    public final Matrix matrixFor(CropType t) {
        Preconditions.checkNotNullParameter(t, "t");
        if (t == CropType.EXTRA) {
            ImageTransform imageTransform = this.transform2;
            if (imageTransform != null) {
                return imageTransform.matrix;
            }
            return null;
        }
        return this.transform.matrix;
    }
}
