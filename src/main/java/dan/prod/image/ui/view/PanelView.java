/*
 * Draws a framed rectangle: an optional shadowed backing panel inset by margin, then an inner
 * rectangle inset further by border, optionally XOR-composited over it.
 */
package dan.prod.image.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

public final class PanelView extends View {
    public final Paint paint;
    public final float margin;
    public float border;
    public float bottomInset;
    public boolean showShadow;
    public boolean xorMode;

    public PanelView(Context context, AttributeSet attr) {
        super(context, attr, 0);
        paint = new Paint();
        showShadow = true;
        Resources res = this.getResources();
        // border and margin are both 2 dp converted to pixels, so at a density of 3 each is 6 px.
        border = res.getDisplayMetrics().density * 2.0F;
        Resources resources = this.getResources();
        margin = 2.0F * resources.getDisplayMetrics().density;
    }

    public final float getBorder() {
        return border;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        float start = margin;
        float right = (float)this.getWidth() - margin;
        float bottom = (float)this.getHeight() - margin;
        // The transfer mode is reset on every draw because the XOR mode set below would otherwise
        // stay on the paint into the shadow pass.
        this.paint.setXfermode(null);
        if (showShadow) {
            paint.setColor(-16777216);
            // The rectangle is drawn once with a shadow of radius margin, then again in another
            // color with the shadow cleared, so only the blurred edge shows around it.
            paint.setShadowLayer(margin, 0.0F, 0.0F, -16777216);
            canvas.drawRect(margin, margin, right, bottom, paint);
            paint.setColor(-1);
            paint.setShadowLayer(0.0F, 0.0F, 0.0F, -16777216);
            canvas.drawRect(margin, margin, right, bottom, paint);
        }

        paint.setColor(-65536);
        paint.setShadowLayer(0.0F, 0.0F, 0.0F, -16777216);
        if (xorMode) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.XOR));
        }

        // With width 300 and both insets at 6 px, the inner rectangle spans 12 to 288
        // horizontally; its bottom also moves up by bottomInset.
        canvas.drawRect(start + border, start + border, right - border, bottom - border - bottomInset, paint);
    }
}
