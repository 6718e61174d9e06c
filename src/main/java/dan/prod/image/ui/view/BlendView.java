/*
 * Draws two overlapping filled circles, each in its own resource colour, as a blend preview.
 */
package dan.prod.image.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public final class BlendView extends View {
    public final Paint leftPaint;
    public final Paint rightPaint;

    public BlendView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Paint paint = new Paint();
        this.rightPaint = paint;
        Paint paint2 = new Paint();
        this.leftPaint = paint2;
        Resources resources = getResources();
        paint2.setColor(resources.getColor(2131099701, null));
        Resources resources2 = getResources();
        paint.setColor(resources2.getColor(2131100532, null));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        float w = width;
        float leftX = 0.4f * w;
        // The centres sit at 40% and 60% of the width, and the radius is 40% of the shorter side.
        // For a 200x100 view the centres are (80,50) and (120,50) with radius 40, so the circles
        // overlap and the right circle, drawn second, covers the shared part.
        float radius = Math.min(w, height) * 0.4f;
        float h = height;
        float centerY = h * 0.5f;
        canvas.drawCircle(leftX, centerY, radius, this.leftPaint);
        canvas.drawCircle(0.6f * w, centerY, radius, this.rightPaint);
    }
}
