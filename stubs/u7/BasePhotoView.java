// Stand-in for the photo view base: shows its bitmap (or, without one, the current bitmap) fitted
// into the object rect or the whole view.
package u7;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class BasePhotoView extends View {
    public Bitmap bitmap;
    public Bitmap currentBitmap;
    public Rect objectRect;
    public final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public BasePhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    public Bitmap getCurrentBitmap() {
        return currentBitmap;
    }

    public void setCurrentBitmap(Bitmap currentBitmap) {
        this.currentBitmap = currentBitmap;
        invalidate();
    }

    public void setObjectRect(Rect objectRect) {
        this.objectRect = objectRect;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Bitmap shown = bitmap != null ? bitmap : currentBitmap;
        if (shown != null) {
            canvas.drawBitmap(shown, null, objectRect != null ? objectRect : new Rect(0, 0, getWidth(), getHeight()), paint);
        }
    }
}
