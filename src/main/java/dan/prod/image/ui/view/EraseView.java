/*
 * Draws a round brush preview: a faint white disc outlined in color, with a dot in the center for
 * the SMART and COLOR tool modes. eraseMode and color are public fields read on each draw, so
 * callers change them directly and need to invalidate the view for the change to show.
 */
package dan.prod.image.ui.view;

import checks.Preconditions;

import selection.ToolMode;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public final class EraseView extends View {
    public final float strokeWidth;
    public final Paint strokePaint;
    public final Paint fillPaint;
    public ToolMode eraseMode;
    public int color;

    public EraseView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Preconditions.checkNotNullParameter(context, "context");
        this.strokePaint = new Paint();
        this.fillPaint = new Paint();
        this.eraseMode = ToolMode.NONE;
        this.strokePaint.setStyle(Paint.Style.STROKE);
        Resources resources = this.getResources();
        Preconditions.checkNotNullExpressionValue(resources, "getResources(...)");
        // 1.5 dp in pixels, used both as the ring width and as the center dot's radius.
        this.strokeWidth = 1.5F * resources.getDisplayMetrics().density;
        resources = this.getResources();
        Preconditions.checkNotNullExpressionValue(resources, "getResources(...)");
        this.color = resources.getColor(2131099843, (Resources.Theme)null);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Preconditions.checkNotNullParameter(canvas, "canvas");
        // The radius is the shorter half-side minus one stroke width; for a 60x40 view at density
        // 2 the stroke is 3, the radius 17 and the center dot radius 3.
        float centerX = (float)this.getWidth() / (float)2;
        float centerY = (float)this.getHeight() / (float)2;
        float radius;
        if (centerX > centerY) {
            radius = centerY;
        } else {
            radius = centerX;
        }

        float width = this.strokeWidth;
        radius -= width;
        Paint fill = this.fillPaint;
        // White at alpha 32 of 255, so the disc only lightens what lies behind it.
        int fillColor = Color.argb(32, 255, 255, 255);
        fill.setColor(fillColor);
        Paint stroke = this.strokePaint;
        stroke.setColor(this.color);
        stroke.setStrokeWidth(width);
        canvas.drawCircle(centerX, centerY, radius, fill);
        canvas.drawCircle(centerX, centerY, radius, stroke);
        ToolMode mode = this.eraseMode;
        // Smart and color modes mark the center with a dot
        if (mode == ToolMode.SMART || mode == ToolMode.COLOR) {
            fill.setColor(this.color);
            canvas.drawCircle(centerX, centerY, width, fill);
        }

    }
}
