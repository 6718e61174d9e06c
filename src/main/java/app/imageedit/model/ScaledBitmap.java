/*
 * Immutable bitmap paired with separate x and y scale factors, stored as passed.
 */
package app.imageedit.model;

import android.graphics.Bitmap;

public final class ScaledBitmap {
    public final float scaleX;
    public final float scaleY;
    public final Bitmap bitmap;

    public ScaledBitmap(float scaleX, float scaleY, Bitmap bitmap) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.bitmap = bitmap;
    }
}
