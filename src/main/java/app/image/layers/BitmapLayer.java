/*
 * Draws the layer's base content and then, when a bitmap is set, draws that bitmap through the
 * inherited transform's matrix with a paint owned by this layer.
 */
package app.image.layers;

import checks.Preconditions;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public final class BitmapLayer extends ImageLayer {
    public Bitmap bitmap;
    public final Paint bitmapPaint = new Paint();

    @Override
    public final void draw(Canvas canvas, int i, int i2) {
        Preconditions.checkNotNullParameter(canvas, "canvas");
        drawBase(canvas, i, i2);
        Bitmap bitmap = this.bitmap;
        if (bitmap == null) {
            return;
        }
        canvas.drawBitmap(bitmap, this.transform.matrix, this.bitmapPaint);
    }
}
