package app.imageedit.model;

import java.io.Serializable;

public final class ControlPoint implements Serializable {
    public final float x;
    public final float y;
    public final boolean isCurve;

    /**
     * Creates a point with isCurve false.
     */
    public ControlPoint(float x, float y) {
        this(x, y, false);
    }

    public ControlPoint(float x, float y, boolean isCurve) {
        this.x = x;
        this.y = y;
        this.isCurve = isCurve;
    }
}
