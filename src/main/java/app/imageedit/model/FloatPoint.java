/*
 * Mutable float x/y pair; the no-argument constructor leaves both values at 0.
 */
package app.imageedit.model;

public final class FloatPoint {

    public float x;
    public float y;

    public FloatPoint() {
    }

    public FloatPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
