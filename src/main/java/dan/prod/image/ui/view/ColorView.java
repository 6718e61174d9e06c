/*
 * Draws a round color swatch whose color comes from the color attribute or, failing that, from the
 * hue attribute. onDraw fills a circle with that color, puts a white band around it when
 * setHighlighted(true) was called, and shows a grey circle with a red bar when the color is 0.
 */
package dan.prod.image.ui.view;

import checks.Preconditions;

import res.Styleable;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public final class ColorView extends View {
    public final Paint strokePaint;
    public boolean selected;
    public int color;
    public float hue;

    public ColorView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Preconditions.checkNotNullParameter(context, "context");
        this.strokePaint = new Paint();
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, Styleable.colorViewAttrs);
            Preconditions.checkNotNullExpressionValue(array, "obtainStyledAttributes(...)");
            // 360 is the default when the attribute is absent, and the check below treats it as no
            // hue; a color of 0 means no explicit color.
            this.hue = array.getFloat(1, 360.0F);
            this.color = array.getInt(0, 0);
            // Without an explicit color, a hue below 360 yields a fully saturated color
            if (this.color == 0 && this.hue < 360.0F) {
                float[] hsv = new float[]{this.hue, 1.0F, 1.0F};
                this.color = Color.HSVToColor(hsv);
            }

            array.recycle();
        }

        Resources resources = this.getResources();
        Preconditions.checkNotNullExpressionValue(resources, "getResources(...)");
        // 1.5 dp in pixels; with density 2 the stroke width is 3.
        this.strokePaint.setStrokeWidth(1.5F * resources.getDisplayMetrics().density);
    }

    public final void setHighlighted(boolean highlighted) {
        // Invalidating makes the next onDraw add or drop the white band.
        this.selected = highlighted;
        this.invalidate();
    }

    public final float getHue() {
        return this.hue;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Preconditions.checkNotNullParameter(canvas, "canvas");
        // strokePaint keeps Paint's default FILL style, so every circle is filled. Example for a
        // 100x80 view at density 2: stroke 3, radius 40, the white circle has radius 34 and the
        // color circle 31 on top of it, leaving a 3 px white band; without a color the red bar
        // reaches 15 px to each side of the center.
        float centerX = 0.5F * (float)this.getWidth();
        float centerY = 0.5F * (float)this.getHeight();
        Paint paint = this.strokePaint;
        float inset = paint.getStrokeWidth();
        float two = 2;
        inset *= two;
        float radius = Math.min(centerX, centerY);
        if (this.selected) {
            paint.setColor(-1);
            canvas.drawCircle(centerX, centerY, radius - inset, paint);
        }

        inset += paint.getStrokeWidth();
        int currentColor = this.color;
        boolean hasColor = false;
        if (currentColor != 0) {
            hasColor = true;
        }

        int fillColor;
        if (hasColor) {
            fillColor = currentColor;
        } else {
            fillColor = -3355444;
        }

        paint.setColor(fillColor);
        canvas.drawCircle(centerX, centerY, radius - inset, paint);
        // No color: draw a red line across the grey circle
        if (!hasColor) {
            paint.setColor(-65536);
            inset += two * paint.getStrokeWidth();
            canvas.drawLine(centerX - inset, centerY, inset + centerX, centerY, paint);
        }

    }
}
