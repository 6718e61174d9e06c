/*
 * Draws the base image, then a mask bitmap placed by its own transform, then paints CLEAR-mode
 * rectangles over every part of the canvas outside the mask's scaled rectangle. Only pixels inside
 * that rectangle survive. The constructor sets the clearing xfermode that draw depends on. For
 * CropType.EXTRA, matrixFor returns the mask transform, or null when it is not set.
 */
package app.image.layers;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import app.imageedit.model.ImageTransform;
import app.imageedit.model.ScaleOffset;
import selection.CropType;

public final class ClearMaskLayer extends ImageLayer {
    public final Paint clearPaint = new Paint();
    public ImageTransform maskTransform;
    public Bitmap mask;

    @Override
    public void draw(Canvas canvas, int w, int h) {

        this.drawBase(canvas, w, h);

        Bitmap bmask = this.mask;

        // If either the mask or its transform is missing, only the base image is drawn and nothing
        // is cleared.
        if (bmask == null) {
            return;
        }

        ImageTransform wf = this.maskTransform;

        if (wf == null) {
            return;
        }

        // Scale and offsets come from the same transform as the matrix used below, so the cleared
        // area matches where the mask was placed.
        ScaleOffset tv = wf.getTransformValues();
        Matrix matrix = wf.matrix;
        float scale = tv.scale;

        canvas.drawBitmap(bmask, matrix, wf.paint);

        // Clear everything outside the placed mask.
        Paint edgePaint = this.clearPaint;
        int maskWidth = bmask.getWidth();
        int maskHeight = bmask.getHeight();
        float offsetX = tv.offsetX;
        float offsetY = tv.offsetY;
        // The kept rectangle runs from offsetX to offsetX + maskWidth × scale across, and from
        // offsetY to offsetY + maskHeight × scale down. drawEdges clears the strips outside it.
        drawEdges(canvas, edgePaint, w, h, maskWidth, maskHeight, scale, offsetX, offsetY);
    }

    public ClearMaskLayer() {
        this.clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    @Override
    public Matrix matrixFor(CropType t) {
        if (t == CropType.EXTRA) {
            ImageTransform extra = this.maskTransform;
            if (extra != null) {
                return extra.matrix;
            }

            return null;
        }
        return this.transform.matrix;
    }
}
