/*
 * setBitmap stores the bitmap and asks for a redraw. onDraw rebuilds the shared matrix on each
 * pass from the current view size, so a resize needs no extra call.
 */
package dan.prod.image.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** Preview of a style: its bitmap scaled to cover the view and centred (centre crop). */
public final class StyleView extends View {
    public Bitmap bitmap;
    public final Matrix matrix = new Matrix();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public StyleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StyleView(Context context) {
        this(context, null);
    }

    public final void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A zero width or height would divide by zero in the scale below.
        if (bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
            return;
        }
        // The larger ratio makes the bitmap cover both sides: a 100x50 view with a 50x50 bitmap
        // gives max(2, 1) = 2, so the bitmap draws at 100x100.
        float scale = Math.max((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        matrix.setScale(scale, scale);
        // This centres the overflow: in that case (50 - 100) / 2 = -25 crops the same amount at
        // the top and bottom.
        matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2.0F, (getHeight() - bitmap.getHeight() * scale) / 2.0F);
        canvas.drawBitmap(bitmap, matrix, paint);
    }
}
