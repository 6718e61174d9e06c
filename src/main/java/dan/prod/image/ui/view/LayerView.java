/*
 * Draws one layer, scaled uniformly, either from a bitmap with its matrix or by asking an
 * ImageLayer to paint itself. Nothing is drawn until scaleOffset is set.
 */
package dan.prod.image.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;

import app.image.layers.ImageLayer;


public final class LayerView extends View {
    public ImageLayer layerPainter;
    public r4.d bitmapLayer;
    public r4.h scaleOffset;

    public LayerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        r4.d bitmap = bitmapLayer;
        r4.h scale = scaleOffset;
        if (scale == null) {
            return;
        }
        // save and restore keep the scale from affecting later drawing on the same canvas.
        canvas.save();
        float factor = ((Number)scale.x).floatValue();
        canvas.scale(factor, factor);
        // A bitmap layer takes precedence; layerPainter is used only when bitmapLayer is null, and
        // it receives the second and third scaleOffset values as ints.
        if (bitmap == null) {
            ImageLayer layer = layerPainter;
            if (layer != null)
                layer.draw(canvas, ((Number)scale.y).intValue(), ((Number)scale.z).intValue());
        } else {
            canvas.drawBitmap((Bitmap)bitmap.x, (Matrix)bitmap.y, null);
        }
        canvas.restore();
    }
}
