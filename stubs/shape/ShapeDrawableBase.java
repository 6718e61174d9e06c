// Stand-in for Material's MaterialShapeDrawable: fills its bounds with the state's colour as a
// rounded rectangle of the model's corner radius.
package shape;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class ShapeDrawableBase extends Drawable {
    public final ShapeState shapeState;
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ShapeDrawableBase(ShapeState shapeState) {
        this.shapeState = shapeState;
    }

    public void drawShape(Canvas canvas) {
        fillPaint.setColor(shapeState.fillColor);
        float radius = shapeState.model != null ? shapeState.model.cornerRadius : 0f;
        // Fills one rounded rectangle, whereas Material's drawable also draws the model's own
        // corner shapes, any stroke and its shadow.
        canvas.drawRoundRect(new RectF(getBounds()), radius, radius, fillPaint);
    }

    @Override
    public void draw(Canvas canvas) {
        drawShape(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        fillPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        fillPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public ConstantState getConstantState() {
        return shapeState;
    }
}
