/*
 * Draws an extra overlay bitmap with its own transform first, then the layer's base image over it,
 * so the base image sits in front. The overlay is skipped if either it or its transform is null.
 * For CropType.EXTRA, matrixFor returns the overlay transform, or null when it is not set.
 */
package app.image.layers;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

import app.imageedit.model.ImageTransform;
import selection.CropType;

public final class OverlayLayer extends ImageLayer {
    public Bitmap overlay;
    public ImageTransform overlayTransform;

    public OverlayLayer() {
        super();
    }

    @Override
    public void draw(Canvas canvas, int w, int h) {
        final ImageTransform ov = this.overlayTransform;
        Bitmap bitmap = this.overlay;

        if (ov != null && bitmap != null) {
            Matrix matrix = ov.matrix;

            canvas.drawBitmap(bitmap, matrix, ov.paint);
        }
        // The base image is drawn after the overlay, so it covers the overlay where they overlap.
        this.drawBase(canvas, w, h);
    }

    @Override
    public Matrix matrixFor(CropType t) {
        if (t == CropType.EXTRA) {
            ImageTransform extra = this.overlayTransform;

            if (extra != null) {
                return extra.matrix;
            }

            return null;
        }
        return this.transform.matrix;
    }
}
