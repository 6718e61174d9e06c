/*
 * Before a cropped result exists, draws the requested crop rectangle with borderPaint. After
 * cropBitmap and cropTransform are set, draws that cropped bitmap instead. In both cases the
 * layer's normal image is then drawn over it through the base class. setCropRatio works out the
 * rectangle from the view size and centres it. For CropType.EXTRA, matrixFor returns the crop
 * transform, or null when it is not set.
 */
package app.image.layers;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import app.imageedit.model.ImageTransform;
import selection.CropType;

public final class CropLayer extends ImageLayer {
    public Bitmap cropSource;
    public Bitmap cropBitmap;
    public ImageTransform cropTransform;
    public Rect cropBounds;
    public Paint borderPaint;

    @Override
    public Matrix matrixFor(CropType t) {
        if (t == CropType.EXTRA) {
            ImageTransform extra = this.cropTransform;

            if (extra != null) {
                return extra.matrix;
            }

            return null;
        }
        return this.transform.matrix;
    }

    @Override
    public final void drawBase(Canvas canvas, int w, int h) {
        final ImageTransform crop = this.cropTransform;
        final Bitmap croppedBitmap = this.cropBitmap;

        // The cropped bitmap takes priority. cropBounds is drawn only when the bitmap or its
        // transform is missing, and only when borderPaint is also set.
        if (crop != null && croppedBitmap != null) {
            final Matrix view = crop.matrix;

            canvas.drawBitmap(croppedBitmap, view, crop.paint);
        } else {
            final Rect bounds = this.cropBounds;
            final Paint borderPaint = this.borderPaint;

            if (bounds != null && borderPaint != null) {
                canvas.drawRect(bounds, borderPaint);
            }

        }
        // The base image is drawn last, so it covers whatever was drawn above where they overlap.
        super.drawBase(canvas, w, h);
    }

    /**
     * The ratios are fractions of the view size. Example: a 1000×800 view with 0.5 and 0.75 gives
     * a 500×600 rectangle, offsets of 250 and 100, and Rect(250, 100, 750, 700). The method does
     * nothing when no view is attached.
     */
    public final void setCropRatio(float wRatio, float hRatio) {
        final View view = this.view;
        if (view == null) {
            return;
        }

        Integer width = view.getWidth();
        Integer height = view.getHeight();
        final float irw = (float) width * wRatio;
        final float ilh = (float) height * hRatio;

        // The casts cut off fractions, so the rectangle can be up to one pixel smaller than the
        // exact ratio.
        final int newWidth = (int) irw;
        final int newHeight = (int) ilh;
        // Center the crop rectangle inside the view.
        final int leftOffset = (int) ((width - newWidth) * 0.5f);
        final int topOffset = (int) ((height - newHeight) * 0.5f);
        this.cropBounds = new Rect(leftOffset, topOffset, newWidth + leftOffset, newHeight + topOffset);
        View attached = this.view;
        if (attached != null) {
            attached.invalidate();
        }
    }
}
