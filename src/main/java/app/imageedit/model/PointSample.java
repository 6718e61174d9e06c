/*
 * Mutable sample of pressure, time and pointer index; the constructor takes pointerIndex last, not
 * first as the fields are listed.
 */
package app.imageedit.model;

public final class PointSample {
    public int pointerIndex;
    public float pressure;
    public float time;

    public PointSample(float pressure, float time, int pointerIndex) {
        this.pointerIndex = pointerIndex;
        this.pressure = pressure;
        this.time = time;
    }
}
