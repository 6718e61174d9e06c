/*
 * Draws only an oval path with clipPaint; the base image is never drawn. Set clipBounds, then call
 * updateOval to rebuild the path from them. Until then the path is empty and draw paints nothing.
 */
package app.image.layers;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public final class OvalClipLayer extends ImageLayer {
    public final Path clipPath = new Path();
    public final RectF clipBounds = new RectF();
    public final Paint clipPaint = new Paint();

    @Override
    public void draw(Canvas canvas, int w, int h) {
        if (!this.clipPath.isEmpty()) {
            canvas.drawPath(this.clipPath, this.clipPaint);
        }

    }

    public final void updateOval() {
        this.clipPath.reset();
        this.clipPath.addOval(this.clipBounds, Path.Direction.CW);
        if (this.view != null) {
            invalidateView();
        }

    }
}
