/*
 * Draws a bitmap through its own transform (transform4) over the base content. When that
 * transform's paint carries a transfer mode, it also erases canvas regions around the bitmap's
 * scaled bounds. setView must run first, because it gives overlayPaint its clearing mode; it also
 * sets up strokePaint from the view's display density and a color resource.
 */
package app.image.layers;

import app.imageedit.model.ImageTransform;
import app.imageedit.model.ScaleOffset;
import checks.Preconditions;
import selection.CropType;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import dan.prod.image.ui.view.PhotoView;

public final class CropOverlayLayer extends ImageLayer {
    public Bitmap bitmap;
    public ImageTransform transform4;
    public final Paint overlayPaint = new Paint();
    public final Paint strokePaint = new Paint();

    @Override
    public final void draw(Canvas canvas, int i, int i2) {
        Preconditions.checkNotNullParameter(canvas, "canvas");
        drawBase(canvas, i, i2);
        if (this.bitmap == null) {
            return;
        }
        ImageTransform imageTransform = this.transform4;
        if (imageTransform == null) {
            return;
        }
        Matrix matrix = imageTransform.matrix;
        Paint paint = imageTransform.paint;
        Bitmap bitmap = this.bitmap;
        canvas.drawBitmap(bitmap, matrix, paint);
        // The right edge is width×scale+offsetX and the bottom is height×scale+offsetY. For a
        // 200×100 bitmap at scale 2 with offset (10, 20), these are 410 and 220. The rects then
        // clear x 0–10 from y 20 down, x 10 to the view width below y 220, and x 410 to the view
        // width from y 20 down; the band above offsetY is not touched.
        if (paint.getXfermode() != null) {
            ScaleOffset transformValues = imageTransform.getTransformValues();
            float width = bitmap.getWidth();
            float f = transformValues.scale;
            float height = bitmap.getHeight() * f;
            Float valueOf = Float.valueOf((width * f) + transformValues.offsetX);
            Float valueOf2 = Float.valueOf(height + transformValues.offsetY);
            float floatValue = valueOf.floatValue();
            float floatValue2 = valueOf2.floatValue();
            float f2 = i2;
            Paint paint2 = this.overlayPaint;
            canvas.drawRect(0.0f, transformValues.offsetY, transformValues.offsetX, f2, paint2);
            canvas.drawRect(transformValues.offsetX, floatValue2, i, f2, paint2);
            canvas.drawRect(floatValue, transformValues.offsetY, i, f2, paint2);
        }
    }

    /**
     * EXTRA maps to transform4's matrix, which is null until set; other crop types use the
     * inherited transform.
     */
    @Override
    public final Matrix matrixFor(CropType t) {
        Preconditions.checkNotNullParameter(t, "t");
        if (t == CropType.EXTRA) {
            ImageTransform imageTransform = this.transform4;
            return imageTransform != null ? imageTransform.matrix : null;
        }
        return this.transform.matrix;
    }

    @Override
    public final void setView(PhotoView photoView) {
        this.view = photoView;
        Paint paint = this.strokePaint;
        paint.setStyle(Paint.Style.STROKE);
        Resources resources = photoView.getResources();
        Preconditions.checkNotNullExpressionValue(resources, "getResources(...)");
        // Stroke width of one density-independent pixel.
        paint.setStrokeWidth(1 * resources.getDisplayMetrics().density);
        this.overlayPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        Resources resources2 = photoView.getResources();
        Preconditions.checkNotNullExpressionValue(resources2, "getResources(...)");
        paint.setColor(resources2.getColor(2131099701, null));
    }
}
