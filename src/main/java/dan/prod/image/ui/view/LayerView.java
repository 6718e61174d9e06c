package dan.prod.image.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;

import app.image.layers.ImageLayer;

import drawing.BitmapLayer;
import drawing.ScaleOffset;

/**
 * Draws either a bitmap layer or an image layer, scaled by scaleOffset.
 */
public final class LayerView extends View {
    public ImageLayer layerPainter;
    public BitmapLayer bitmapLayer;
    public ScaleOffset scaleOffset;

    public LayerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        BitmapLayer bitmap = bitmapLayer;
        ScaleOffset scale = scaleOffset;
        // Nothing is drawn until scaleOffset is set.
        if (scale == null) {
            return;
        }
        // Saving and restoring keeps the scale from affecting anything drawn later on this canvas.
        canvas.save();
        float factor = ((Number)scale.factor).floatValue();
        canvas.scale(factor, factor);
        // A bitmap layer takes precedence over layerPainter. The offsets are truncated to int.
        if (bitmap == null) {
            ImageLayer layer = layerPainter;
            if (layer != null)
                layer.draw(canvas, ((Number)scale.offsetX).intValue(), ((Number)scale.offsetY).intValue());
        } else {
            canvas.drawBitmap((Bitmap)bitmap.bitmap, (Matrix)bitmap.matrix, null);
        }
        canvas.restore();
    }
}
