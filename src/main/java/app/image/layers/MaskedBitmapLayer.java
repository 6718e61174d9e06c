/*
 * Draws a bitmap under the inherited transform in one of two modes, chosen by whether clipPath is
 * set. With no clipPath, it draws the base, a translucent fill over the whole view, and the bitmap
 * with the transform's paint. With a clipPath, it skips the base, fills the whole view, and keeps
 * that fill only where the bitmap has alpha. setView must run before drawing so the border and
 * mask paints carry their clearing and DST_IN modes.
 */
package app.image.layers;

import app.imageedit.model.ScaleOffset;
import checks.Preconditions;
import selection.BitmapSource;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.View;

import dan.prod.image.ui.view.PhotoView;

public final class MaskedBitmapLayer extends ImageLayer {
    public Bitmap bitmap;
    public final Paint borderPaint = new Paint();
    public Path clipPath;
    public final Paint fillPaint;
    public final Paint maskPaint;

    public MaskedBitmapLayer() {
        this.maskPaint = new Paint();
        this.fillPaint = new Paint();
    }

    @Override
    public final void draw(Canvas canvas, int i, int i2) {
        Paint paint;
        Preconditions.checkNotNullParameter(canvas, "canvas");
        if (this.clipPath == null) {
            drawBase(canvas, i, i2);
        }
        Path path = this.clipPath;
        Bitmap bitmap = this.bitmap;
        if (bitmap == null) {
            return;
        }
        Paint paint2 = this.transform.paint;
        ScaleOffset transformValues = this.transform.getTransformValues();
        Paint paint3 = this.fillPaint;
        if (path == null) {
            // setAlpha comes after setColor because setColor replaces the alpha too; 120 of 255
            // leaves the fill partly see-through.
            paint3.setColor(-16777216);
            paint3.setAlpha(120);
            canvas.drawRect(0.0f, 0.0f, i, i2, paint3);
            paint = paint2;
        } else {
            paint = this.maskPaint;
            // The stored path's shape is discarded and replaced by a view-sized rectangle on each
            // draw, so it acts only as a mode flag and scratch path.
            path.reset();
            paint3.setColor(-65536);
            path.addRect(0.0f, 0.0f, i, i2, Path.Direction.CW);
            canvas.drawPath(path, paint3);
        }
        canvas.drawBitmap(bitmap, this.transform.matrix, paint);
        Paint paint4 = this.borderPaint;
        ImageLayer.drawEdges(canvas, paint4, i, i2, this.width, this.height, transformValues.scale, transformValues.offsetX, transformValues.offsetY);
    }

    @Override
    public final Bitmap getBitmap(BitmapSource t) {
        Preconditions.checkNotNullParameter(t, "t");
        if (t == BitmapSource.EXTRA) {
            return this.bitmap;
        }
        return super.getBitmap(t);
    }

    /**
     * Clearing the bitmap also drops clipPath, which returns draw to the no-path mode; setting a
     * bitmap never creates a clipPath.
     */
    public final void setBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            this.clipPath = null;
        }
        this.bitmap = bitmap;
        View view = this.view;
        if (view != null) {
            view.invalidate();
        }
    }

    @Override
    public final void setView(PhotoView photoView) {
        this.view = photoView;
        this.borderPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }
}
