package dan.prod.image.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.SizeF;
import android.view.View;

import java.util.ArrayList;

import app.imageedit.model.AdjustValues;
import app.imageedit.model.ScaleOffset;

/**
 * The coloured silhouette of a collage shape, drawn under its photo: the outline filled with
 * the shape colour (shaded over the shape's size, with a shadow), an optional copy moved by
 * extraPoint in extraPaint, the stroke, and a cutout bitmap that masks the fill (DST_IN).
 * paths holds extra outlines, drawn as strokes, for the shape-set thumbnails. A shape given a
 * stroke colour (setExtraColor, the neon outline) is drawn as its outline only: the copy as a
 * band twice the stroke's width in that colour, under the stroke, with no fill.
 */
public final class ShapeView extends View {
    public final Path path = new Path();
    public final Path drawPath = new Path();
    public final ArrayList paths = new ArrayList();
    public final ArrayList points = new ArrayList();
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public PointF offset = new PointF();
    public SizeF size = new SizeF(0.0F, 0.0F);
    public SizeF shapeSize;
    public int color = Color.BLACK;
    public PointF extraPoint;
    public Paint extraPaint;
    public Bitmap bitmap;
    public Matrix bitmapMatrix;
    public Paint bitmapPaint;
    public ScaleOffset matrixValue;
    public boolean outlineOnly;

    public ShapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(0.0F);
        // Shadow layers are drawn only in a software layer.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public ShapeView(Context context) {
        this(context, null);
    }

    public final void setColor(int color) {
        this.color = color;
        fillPaint.setColor(color);
        strokePaint.setColor(color);
        updateGradient();
    }

    // Shades the fill from the colour at the top to 70 % of it at the bottom of the shape.
    public final void updateGradient() {
        if (size == null || size.getHeight() <= 0.0F) {
            fillPaint.setShader(null);
            return;
        }
        int dark = Color.argb(Color.alpha(color), (int) (Color.red(color) * 0.7F),
                (int) (Color.green(color) * 0.7F), (int) (Color.blue(color) * 0.7F));
        fillPaint.setShader(new LinearGradient(0.0F, 0.0F, 0.0F, size.getHeight(), color, dark, Shader.TileMode.CLAMP));
    }

    public final void setShadow(float radius) {
        if (radius > 0.0F) {
            fillPaint.setShadowLayer(radius, 0.0F, 0.0F, 0x66000000);
        } else {
            fillPaint.clearShadowLayer();
        }
    }

    public final void updateStroke(float width, float scale) {
        strokePaint.setStrokeWidth(width * scale);
    }

    public final void setPath(Path outline) {
        path.set(outline);
        updatePath();
    }

    // Scales the outline to shapeSize when one is set, then redraws.
    public final void update() {
        updatePath();
        invalidate();
    }

    // The drawn outline: the shape's path, fitted to shapeSize from its own top-left if set (it
    // stays where the clip view draws the same outline), moved by offset.
    public final void updatePath() {
        drawPath.set(path);
        Matrix matrix = new Matrix();
        if (shapeSize != null) {
            RectF bounds = new RectF();
            path.computeBounds(bounds, true);
            if (bounds.width() > 0.0F && bounds.height() > 0.0F) {
                matrix.setRectToRect(bounds, new RectF(bounds.left, bounds.top, bounds.left + shapeSize.getWidth(), bounds.top + shapeSize.getHeight()), Matrix.ScaleToFit.FILL);
            }
        }
        if (offset != null) {
            matrix.postTranslate(offset.x, offset.y);
        }
        drawPath.transform(matrix);
    }

    public final void setExtraPoint(PointF point) {
        extraPoint = point;
    }

    public final void setExtraColor(int color) {
        if (extraPaint == null) {
            extraPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        extraPaint.setColor(color);
        outlineOnly = true;
    }

    // Softens the moved copy by the given radius in pixels; 0 makes it sharp.
    public final void setExtraBlur(int radius) {
        if (extraPaint == null) {
            extraPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        extraPaint.setMaskFilter(radius > 0 ? new BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL) : null);
        invalidate();
    }

    public final void setMatrixValue(ScaleOffset scaleOffset) {
        matrixValue = scaleOffset;
        invalidate();
    }

    /**
     * Brightness, contrast and saturation (each neutral at 50) recolour the fill: brightness
     * adds up to +-127 to each channel, contrast scales around the middle from 0 to 2, and
     * saturation runs from grey (0) to doubled (100).
     */
    public final void setAdjust(AdjustValues values) {
        if (values == null) {
            fillPaint.setColorFilter(null);
        } else {
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(values.saturation / 50.0F);
            float scale = values.contrast / 50.0F;
            float shift = 128.0F * (1.0F - scale) + (values.brightness - 50) * 2.54F;
            matrix.postConcat(new ColorMatrix(new float[]{
                    scale, 0, 0, 0, shift,
                    0, scale, 0, 0, shift,
                    0, 0, scale, 0, shift,
                    0, 0, 0, 1, 0}));
            fillPaint.setColorFilter(new ColorMatrixColorFilter(matrix));
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (matrixValue != null) {
            canvas.save();
            canvas.translate(matrixValue.translateX, matrixValue.translateY);
            canvas.scale(matrixValue.scaleX, matrixValue.scaleY);
        }
        if (extraPoint != null && extraPaint != null) {
            canvas.save();
            canvas.translate(extraPoint.x, extraPoint.y);
            if (outlineOnly) {
                extraPaint.setStyle(Paint.Style.STROKE);
                extraPaint.setStrokeWidth(strokePaint.getStrokeWidth() * 2.0F);
            }
            canvas.drawPath(drawPath, extraPaint);
            canvas.restore();
        }
        if (outlineOnly) {
            // No fill, so the photo shows inside the outline.
        } else if (bitmap != null && bitmapPaint != null) {
            // The cutout keeps the fill only where the bitmap is opaque.
            int layer = canvas.saveLayer(null, null);
            canvas.drawPath(drawPath, fillPaint);
            canvas.drawBitmap(bitmap, bitmapMatrix != null ? bitmapMatrix : new Matrix(), bitmapPaint);
            canvas.restoreToCount(layer);
        } else {
            canvas.drawPath(drawPath, fillPaint);
        }
        for (Object outline : paths) {
            canvas.drawPath((Path) outline, strokePaint);
        }
        if (strokePaint.getStrokeWidth() > 0.0F) {
            canvas.drawPath(drawPath, strokePaint);
        }
        if (matrixValue != null) {
            canvas.restore();
        }
    }
}
