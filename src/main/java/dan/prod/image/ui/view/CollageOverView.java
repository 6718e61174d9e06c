/*
 * Draws a mask path over the view with a SRC_OUT paint set up in the constructor. setPath swaps
 * the path and redraws, and a null path draws nothing.
 */
package dan.prod.image.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

public final class CollageOverView extends View {
    public final Paint maskPaint;
    public Path path;

    public CollageOverView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Paint paint = new Paint();
        this.maskPaint = paint;
        // SRC_OUT keeps the paint only where the destination is transparent and clears the
        // destination pixels that the path covers.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Path path = this.path;
        if (path == null) {
            return;
        }
        canvas.drawPath(path, this.maskPaint);
    }

    public final void setPath(Path path) {
        this.path = path;
        invalidate();
    }
}
