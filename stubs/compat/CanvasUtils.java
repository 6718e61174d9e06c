// Stand-in for AndroidX CanvasCompat: clipOutRect.
package compat;

import android.graphics.Canvas;
import android.graphics.RectF;

public final class CanvasUtils {
    public static boolean clipOutRect(Canvas canvas, RectF rect) {
        // Unlike CanvasCompat, no fallback before API 26.
        return canvas.clipOutRect(rect);
    }
}
