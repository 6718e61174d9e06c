/*
 * Holds a Paint and a Matrix that place a bitmap within a target area. computeFit scales the
 * bitmap to cover the target and centers it, and fitToBounds calls it with no offset. copyFrom
 * copies another transform's nine matrix values, and getTransformValues reads the scale and
 * translation back out.
 */
package app.imageedit.model;

import android.graphics.Matrix;
import android.graphics.Paint;

public final class ImageTransform {
    public final Paint paint = new Paint();
    public final Matrix matrix = new Matrix();

    /**
     * Only the matrix is copied; the paint is always a new one, and a null source leaves the
     * identity matrix from new Matrix().
     */
    public ImageTransform(ImageTransform imageTransform) {
        if (imageTransform != null) {
            copyFrom(imageTransform);
        }
    }

    public static void fitToBounds(ImageTransform transform, int width, int height, int bitmapWidth, int bitmapHeight) {
        transform.computeFit(width, height, bitmapWidth, bitmapHeight, 0f, 0f);
    }

    public final ScaleOffset getTransformValues() {
        float[] values = new float[9];
        matrix.getValues(values);
        // Indices 0 and 4 hold the x and y scales and indices 2 and 5 the x and y translations, so
        // any rotation or skew is left out.
        return new ScaleOffset(values[0], values[4], values[2], values[5]);
    }

    // Scales the bitmap to cover the bounds and centers it, shifted by the given offset.
    public final void computeFit(int width, int height, int bitmapWidth, int bitmapHeight, float transformX, float transformY) {
        // Any size below 1 returns early and leaves the matrix unchanged, which also avoids
        // dividing by zero.
        if (bitmapWidth < 1 || bitmapHeight < 1 || width < 1 || height < 1) {
            return;
        }
        float scaleX = (float) width / (float) bitmapWidth;
        float scaleY = (float) height / (float) bitmapHeight;
        // Taking the larger ratio makes the bitmap cover the target. For example, a 1000x500
        // bitmap in a 500x500 target gives scale 1 and an x offset of -250.
        float scale = Math.max(scaleX, scaleY);
        float scaledWidth = (width - bitmapWidth * scale) / 2f + transformX;
        float scaledHeight = (height - bitmapHeight * scale) / 2f + transformY;
        matrix.reset();
        matrix.setScale(scale, scale);
        matrix.postTranslate(scaledWidth, scaledHeight);
    }

    public final void copyFrom(ImageTransform source) {
        if (source == null) {
            return;
        }
        float[] values = new float[9];
        source.matrix.getValues(values);
        matrix.setValues(values);
    }
}
