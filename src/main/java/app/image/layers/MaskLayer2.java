/*
 * Draws the base image, then combines a content bitmap and a mask under one shared placement
 * transform, and clears the canvas outside the content's placed rectangle. Content is drawn with
 * DST_IN, which keeps the pixels already on the canvas only where content has alpha and scales
 * them by it. The mask is then drawn over them with the placement paint. Nothing beyond the base
 * is drawn unless placement, content and mask are all set. For CropType.EXTRA, matrixFor returns
 * the placement, or null when it is not set.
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

public final class MaskLayer2 extends ImageLayer {
    public final Paint clearPaint = new Paint();
    public final Paint maskPaint = new Paint();
    public Bitmap content;
    public Bitmap mask;
    public ImageTransform placement;

    public MaskLayer2() {
        this.clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    @Override
    public void draw(Canvas canvas, int w, int h) {
        this.drawBase(canvas, w, h);
        ImageTransform placement = this.placement;
        if (placement == null) {
            return;
        }

        Bitmap content = this.content;
        if (content == null) {
            return;
        }

        Bitmap mask = this.mask;
        if (mask == null) {
            return;
        }

        ScaleOffset tv = placement.getTransformValues();
        Matrix matrix = placement.matrix;
        // Order matters here. The DST_IN draw trims what drawBase painted before the mask is
        // added, so the mask itself is not trimmed.
        canvas.drawBitmap(content, matrix, this.maskPaint);
        canvas.drawBitmap(mask, matrix, placement.paint);

        // Clear everything outside the placed image.
        Paint edgePaint = this.clearPaint;
        int contentWidth = content.getWidth();
        int contentHeight = content.getHeight();
        float offsetX = tv.offsetX;
        float offsetY = tv.offsetY;
        // The cleared edges follow the content's size, not the mask's, so any part of the mask
        // outside the content's rectangle is erased.
        drawEdges(canvas, edgePaint, w, h, contentWidth, contentHeight, tv.scale, offsetX, offsetY);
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
