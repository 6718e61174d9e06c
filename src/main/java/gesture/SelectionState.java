package gesture;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import callback.Action;
import callback.ValueCallback;
import callback.ActionSource;

/**
 * Tracks one drag or two-finger pinch on a view and turns each move into a step: a translation
 * for one finger, and translation, scale and rotation about the fingers' midpoint for two. The
 * step is applied to the matrices that matrices.get() hands out (a pair, either side may be
 * null), a one-finger move is also reported to onMove as a PointF, onChange runs after every step
 * and onEnd when the last finger lifts.
 */
public final class SelectionState {
    /** Fingers being tracked: 0 idle, 1 drag, 2 pinch. */
    public int pointers;
    public float lastX;
    public float lastY;
    public float lastSpan;
    public float lastAngle;

    /**
     * The static form callers use. defaults is the Kotlin default-argument mask: bit 6 leaves out
     * onMove and bit 7 onChange (bit 8, onEnd, is always left out here).
     */
    public static boolean handleTouch(SelectionState state, View view, MotionEvent event, boolean rotate, boolean move,
            boolean scale, ActionSource matrices, ValueCallback onMove, Action onChange, int defaults) {
        return state.process(view, event, rotate, move, scale, matrices,
                (defaults & 64) != 0 ? null : onMove, (defaults & 128) != 0 ? null : onChange, null);
    }

    /** Returns false only without a view, so the event passes on. */
    public boolean process(View view, MotionEvent event, boolean rotate, boolean move, boolean scale,
            ActionSource matrices, ValueCallback onMove, Action onChange, Action onEnd) {
        if (view == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pointers = 1;
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() == 2) {
                    pointers = 2;
                    startPinch(event, 0, 1);
                }
                return true;
            case MotionEvent.ACTION_MOVE: {
                Matrix step = new Matrix();
                if (pointers == 2 && event.getPointerCount() >= 2) {
                    float midX = (event.getX(0) + event.getX(1)) / 2f;
                    float midY = (event.getY(0) + event.getY(1)) / 2f;
                    float span = span(event, 0, 1);
                    float angle = angle(event, 0, 1);
                    if (move) {
                        step.postTranslate(midX - lastX, midY - lastY);
                    }
                    // A span that starts at zero (both fingers on one point) gives no scale step.
                    if (scale && lastSpan > 0f && span > 0f) {
                        float factor = span / lastSpan;
                        step.postScale(factor, factor, midX, midY);
                    }
                    if (rotate) {
                        step.postRotate(angle - lastAngle, midX, midY);
                    }
                    lastX = midX;
                    lastY = midY;
                    lastSpan = span;
                    lastAngle = angle;
                } else if (pointers == 1) {
                    float dx = event.getX() - lastX;
                    float dy = event.getY() - lastY;
                    lastX = event.getX();
                    lastY = event.getY();
                    if (!move) {
                        return true;
                    }
                    step.postTranslate(dx, dy);
                    if (onMove != null) {
                        onMove.accept(new PointF(dx, dy));
                    }
                } else {
                    return true;
                }
                if (matrices != null) {
                    r4.d pair = (r4.d) matrices.get();
                    if (pair != null && pair.x instanceof Matrix) {
                        ((Matrix) pair.x).postConcat(step);
                    }
                    if (pair != null && pair.y instanceof Matrix) {
                        ((Matrix) pair.y).postConcat(step);
                    }
                    view.invalidate();
                }
                if (onChange != null) {
                    onChange.perform();
                }
                return true;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                // Going from two fingers to one continues as a drag from the finger that stays.
                if (event.getPointerCount() == 2) {
                    int stays = event.getActionIndex() == 0 ? 1 : 0;
                    pointers = 1;
                    lastX = event.getX(stays);
                    lastY = event.getY(stays);
                } else if (event.getPointerCount() > 2) {
                    int up = event.getActionIndex();
                    startPinch(event, up == 0 ? 1 : 0, up <= 1 ? 2 : 1);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pointers = 0;
                if (onEnd != null) {
                    onEnd.perform();
                }
                return true;
            default:
                return true;
        }
    }

    private void startPinch(MotionEvent event, int a, int b) {
        lastX = (event.getX(a) + event.getX(b)) / 2f;
        lastY = (event.getY(a) + event.getY(b)) / 2f;
        lastSpan = span(event, a, b);
        lastAngle = angle(event, a, b);
    }

    private static float span(MotionEvent event, int a, int b) {
        return (float) Math.hypot(event.getX(b) - event.getX(a), event.getY(b) - event.getY(a));
    }

    private static float angle(MotionEvent event, int a, int b) {
        return (float) Math.toDegrees(Math.atan2(event.getY(b) - event.getY(a), event.getX(b) - event.getX(a)));
    }
}
