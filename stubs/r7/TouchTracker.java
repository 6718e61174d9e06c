// Stand-in for a multi-touch gesture tracker: turns finger moves into a move, scale and rotation of
// a matrix.
package r7;

import android.graphics.Matrix;
import android.view.MotionEvent;

public final class TouchTracker {
    public float lastX;
    public float lastY;
    public float lastSpan;
    public float lastAngle;
    public int lastCount;

    // Applies the gesture since the previous event to matrix; true when the matrix changed.
    public boolean track(MotionEvent event, Matrix matrix) {
        int action = event.getActionMasked();
        // a finger going up no longer counts
        int skip = action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_UP ? event.getActionIndex() : -1;
        int count = 0;
        float sumX = 0;
        float sumY = 0;
        float[] first = null;
        float[] second = null;
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i == skip) {
                continue;
            }
            count++;
            sumX += event.getX(i);
            sumY += event.getY(i);
            if (first == null) {
                first = new float[]{event.getX(i), event.getY(i)};
            } else if (second == null) {
                second = new float[]{event.getX(i), event.getY(i)};
            }
        }
        if (count == 0) {
            lastCount = 0;
            return false;
        }
        float x = sumX / count;
        float y = sumY / count;
        float span = second == null ? 0 : (float) Math.hypot(second[0] - first[0], second[1] - first[1]);
        float angle = second == null ? 0 : (float) Math.toDegrees(Math.atan2(second[1] - first[1], second[0] - first[0]));
        boolean changed = false;
        // a change in the number of fingers starts a new reference instead of jumping
        if (action == MotionEvent.ACTION_MOVE && count == lastCount) {
            matrix.postTranslate(x - lastX, y - lastY);
            if (count > 1 && lastSpan > 0 && span > 0) {
                matrix.postScale(span / lastSpan, span / lastSpan, x, y);
                matrix.postRotate(angle - lastAngle, x, y);
            }
            changed = true;
        }
        lastX = x;
        lastY = y;
        lastSpan = span;
        lastAngle = angle;
        lastCount = count;
        return changed;
    }
}
