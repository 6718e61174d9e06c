// Stand-in for ML Kit's result delivery: cuts the subject out of the original picture.
package segment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

import mask.MaskCallback;

public final class SegmentResultHandler {
    public final Bitmap original;
    public final MaskCallback callback;

    public SegmentResultHandler(Bitmap original, MaskCallback callback) {
        this.original = original;
        this.callback = callback;
    }

    // result is the subject bitmap: the original keeps its pixels where the subject is opaque.
    public void onResult(Object result) {
        Bitmap subject = (Bitmap) result;
        Bitmap masked = original.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        new Canvas(masked).drawBitmap(subject, null, new Rect(0, 0, masked.getWidth(), masked.getHeight()), paint);
        callback.onMasked(masked);
    }
}
