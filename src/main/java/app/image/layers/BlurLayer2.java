/*
 * Keeps a source bitmap, an optional overlay and their own placement transform, and draws them
 * after the layer's base image. blur3 makes a blurred copy of the source in blurred2; draw uses
 * that copy in place of the source when it exists and puts the overlay on top with the same
 * matrix. setImages should run first, because it creates the placement and drops any old blur. For
 * CropType.EXTRA, matrixFor returns that placement, or null when it is not set.
 */
package app.image.layers;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.View;

import com.google.android.renderscript.Toolkit;

import app.collect.util.CrashReporter;
import crash.ErrorListener;
import app.imageedit.model.ImageTransform;
import selection.CropType;

public final class BlurLayer2 extends ImageLayer {
    public final Paint overlayPaint = new Paint();
    public Bitmap source;
    public Bitmap overlay;
    public ImageTransform placement;
    public Bitmap blurred2;

    /**
     * Each pass blurs the result of the pass before it. For example, amount 60 runs passes of 25,
     * 25 and 10, as amount goes 60, 35, 10, then -15 and stops. With no source or an amount below
     * 1, no pass runs and blurred2 ends up null.
     */
    public final void blur3(int amount) {
        Bitmap sourceBitmap = this.source;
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

                    latest = this.source;
                    break;
                }
            }
        }

        // This checks for the same object, not equal pixels. If no pass produced a new bitmap,
        // null is stored and draw falls back to source.
        this.blurred2 = latest != sourceBitmap ? latest : null;
        View view = this.view;
        if (view != null) {
            view.invalidate();
        }

    }

    public final void setImages(Bitmap source, Bitmap overlay) {
        // A new default placement is made on every call, which drops earlier positioning. With a
        // null source the placement is null, and draw then skips both bitmaps.
        this.placement = source != null ? new ImageTransform(null) : null;
        this.blurred2 = null;
        this.source = source;
        this.overlay = overlay;
        View view = this.view;
        if (view != null) {
            view.invalidate();
        }
    }

    @Override
    public void draw(Canvas canvas, int w, int h) {
        drawBase(canvas, w, h);

        final ImageTransform placement = this.placement;
        final Bitmap filteredOverlay = this.overlay;
        final Bitmap filteredSourceImage = this.blurred2;
        // The blurred copy, when present, replaces the source. The overlay is never blurred.
        final Bitmap image = filteredSourceImage != null ? filteredSourceImage : this.source;

        if (placement != null && image != null) {
            final Matrix matrix = placement.matrix;
            canvas.drawBitmap(image, matrix, placement.paint);

            // The overlay is drawn only after an image was drawn, and it shares the image's matrix
            // so the two stay aligned.
            if (filteredOverlay != null) {
                canvas.drawBitmap(filteredOverlay, matrix, this.overlayPaint);
            }
        }

    }

    @Override
    public Matrix matrixFor(CropType t) {
        if (t == CropType.EXTRA) {
            ImageTransform extra = this.placement;
            if (extra != null) {
                return extra.matrix;
            }

            return null;
        }
        return this.transform.matrix;
    }
}
