/*
 * Draws the inherited base image, then can repeat the unedited origin bitmap on top through a
 * half-opacity paint with the same main transform. toggleAlpha and clearAlpha switch that extra
 * layer on or off and repaint the view.
 */
package app.image.layers;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public final class AlphaLayer extends ImageLayer {
    public Paint alphaPaint;

    @Override
    public final void drawBase(Canvas canvas, int w, int h) {
        super.drawBase(canvas, w, h);
        Bitmap bm = this.origin;
        if (bm != null) {
            Paint paint = this.alphaPaint;
            if (paint != null) {
                // The origin copy is drawn only when both the origin bitmap and the paint exist,
                // so a null paint means the overlay is off.
                canvas.drawBitmap(bm, this.transform.matrix, paint);
            }

        }
    }

    /**
     * Flips the paint between null and a new one with alpha 128 out of 255. Returns true when the
     * overlay is now shown.
     */
    public final boolean toggleAlpha() {
        if (this.alphaPaint == null) {
            this.alphaPaint = new Paint();
        } else {
            this.alphaPaint = null;
        }

        if (this.alphaPaint != null) {
            this.alphaPaint.setAlpha(128);
        }

        this.invalidateView();
        return this.alphaPaint != null;
    }

    public final void clearAlpha() {
        this.alphaPaint = null;
        this.invalidateView();
    }
}
