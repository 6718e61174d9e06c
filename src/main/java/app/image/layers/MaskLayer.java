/*
 * Masks the content already on the canvas with a bitmap placed by its own transform (transform3).
 * It then passes a clearing paint to drawEdges, with the bitmap's size and the transform's scale
 * and offset. Both the bitmap and transform3 must be set; otherwise only the base is drawn.
 */
package app.image.layers;

import app.imageedit.model.ImageTransform;
import app.imageedit.model.ScaleOffset;
import checks.Preconditions;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

public final class MaskLayer extends ImageLayer {
    public Bitmap bitmap;
    public ImageTransform transform3;
    public final Paint clearPaint = new Paint();
    public final Paint maskPaint = new Paint();

    public MaskLayer() {
        this.clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    @Override
    public final void draw(Canvas canvas, int i, int i2) {
        Preconditions.checkNotNullParameter(canvas, "canvas");
        drawBase(canvas, i, i2);
        ImageTransform imageTransform = this.transform3;
        if (imageTransform == null || this.bitmap == null) {
            return;
        }
        ScaleOffset transformValues = imageTransform.getTransformValues();
        Bitmap bitmap = this.bitmap;
        // DST_IN keeps existing pixels only where the bitmap has alpha, scaled by that alpha.
        canvas.drawBitmap(bitmap, imageTransform.matrix, this.maskPaint);
        ImageLayer.drawEdges(canvas, this.clearPaint, i, i2, bitmap.getWidth(), bitmap.getHeight(), transformValues.scale, transformValues.offsetX, transformValues.offsetY);
    }
}
