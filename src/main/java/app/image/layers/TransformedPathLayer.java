/*
 * Draws the layer's base image placed by a base matrix followed by an optional extra matrix plus a
 * rotation, and draws an optional clip path, mapped by clipMatrix, in that same canvas space.
 * matrixFor gives the placement matrix for CropType.EXTRA and the layer transform for any other
 * type, and applyTranslation moves the layer transform by the stored translateX and translateY.
 */
package app.image.layers;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import selection.CropType;

public final class TransformedPathLayer extends ImageLayer {
    public final Paint clipPaint = new Paint();
    public float translateX;
    public Path clipPath;
    public float translateY;

    public final Matrix baseMatrix = new Matrix();
    public Matrix clipMatrix;
    public float rotation;
    public Matrix extraMatrix;
    public int resourceId = 2131099690;

    @Override
    public Matrix matrixFor(CropType t) {
        Matrix matrix;
        if (t == CropType.EXTRA) {
            matrix = this.extraMatrix;
            if (matrix == null) {
                matrix = this.baseMatrix;
            }
        } else {
            matrix = this.transform.matrix;
        }

        return matrix;
    }

    @Override
    public Matrix getTransformOverride() {
        return this.clipMatrix;
    }

    @Override
    public void drawBase(Canvas canvas, int width, int height) {
        Matrix extra = this.extraMatrix;
        // postConcat applies extra after base: base scale 2 followed by extra translation (100,
        // 50) yields scale 2 with dx 100 and dy 50.
        Matrix combined = new Matrix(this.baseMatrix);
        if (extra != null) {
            combined.postConcat(extra);
        }

        // With an identity matrix and no rotation the canvas is left untouched, so the matching
        // restore below is skipped too.
        boolean identity = combined.isIdentity() && this.rotation == 0.0F;
        if (!identity) {
            // apply only scale and translation of the combined matrix, then the rotation
            float[] values = new float[9];
            combined.getValues(values);
            float scaleX = values[0];
            float scaleY = values[4];
            float dx = values[2];
            float dy = values[5];
            canvas.save();
            canvas.translate(dx, dy);
            canvas.scale(scaleX, scaleY);
            float angle = this.rotation;
            if (angle != 0.0F) {
                // The rotation is about the canvas origin after translate and scale, so it turns
                // around the point (dx, dy) in view space.
                canvas.rotate(angle);
            }
        }

        super.drawBase(canvas, width, height);
        Path path = this.clipPath;
        if (path != null && !path.isEmpty()) {
            Path drawn = this.clipPath;
            Matrix matrix = this.clipMatrix;
            if (matrix != null) {
                // Transforms a copy, so the stored clipPath keeps its original coordinates between
                // draws.
                drawn = new Path(this.clipPath);
                drawn.transform(matrix);
            }

            canvas.drawPath(drawn, this.clipPaint);
        }

        if (!identity) {
            canvas.restore();
        }

    }

    /**
     * Adds the translation on every call, so two calls move the transform twice as far.
     */
    public void applyTranslation() {
        float dx = this.translateX;
        float dy = this.translateY;
        this.transform.matrix.postTranslate(dx, dy);
        View view = this.view;
        if (view != null) {
            view.invalidate();
        }

    }
}
