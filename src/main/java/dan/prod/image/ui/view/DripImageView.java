/*
 * Draws the image normally, then paints a rectangle over the whole view with SRC_IN, which keeps
 * the paint's color only where the drawn pixels already have alpha. maskPaint's color is never
 * set, so it stays Paint's default opaque black and the image shows as a solid silhouette.
 */
package dan.prod.image.ui.view;

import checks.Preconditions;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public final class DripImageView extends AppCompatImageView {
    public final Paint maskPaint = new Paint();

    public DripImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Preconditions.checkNotNullParameter(context, "context");
        this.maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Preconditions.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        canvas.drawRect(0.0F, 0.0F, (float)this.getWidth(), (float)this.getHeight(), this.maskPaint);
    }
}
