package o7;

import android.graphics.Matrix;
import android.graphics.Paint;

/** How PhotoExtraView draws one layer: its matrix and paint, and whether it is drawn at all. */
public final class DrawModel {
    public final Paint paint = new Paint();
    public final Matrix matrix = new Matrix();
    public boolean visible = true;

    /** A null source leaves the identity matrix. */
    public DrawModel(DrawModel source) {
        if (source != null) {
            copyFrom(source);
        }
    }

    /**
     * Scales the bitmap to cover width x height and centres it, e.g. 1000x500 into 500x500 gives
     * scale 1 and x offset -250. Any size below 1 leaves the matrix as it is.
     */
    public static void layout(DrawModel model, int width, int height, int bitmapWidth, int bitmapHeight) {
        if (bitmapWidth < 1 || bitmapHeight < 1 || width < 1 || height < 1) {
            return;
        }
        float scale = Math.max((float) width / bitmapWidth, (float) height / bitmapHeight);
        model.matrix.setScale(scale, scale);
        model.matrix.postTranslate((width - bitmapWidth * scale) / 2f, (height - bitmapHeight * scale) / 2f);
    }

    /** Takes the source's matrix and visibility; the paint stays this model's own. */
    public void copyFrom(DrawModel source) {
        matrix.set(source.matrix);
        visible = source.visible;
    }

    /** Moves the layer's top-left corner to (x, y); scale and rotation stay. */
    public void setPosition(float x, float y) {
        float[] values = new float[9];
        matrix.getValues(values);
        values[Matrix.MTRANS_X] = x;
        values[Matrix.MTRANS_Y] = y;
        matrix.setValues(values);
    }

    /** The scale entries of the matrix. */
    public Scale getScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        return new Scale(values[Matrix.MSCALE_X], values[Matrix.MSCALE_Y]);
    }
}
