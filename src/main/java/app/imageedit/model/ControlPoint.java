/*
 * Stores an immutable, serializable float x/y point with a startsSegment flag, all three fixed
 * when the point is created.
 */
package app.imageedit.model;

import java.io.Serializable;

public final class ControlPoint implements Serializable {
    public final float x;
    public final float y;
    public final boolean startsSegment;

    /**
     * Creates a point with startsSegment false.
     */
    public ControlPoint(float x, float y) {
        this(x, y, false);
    }

    public ControlPoint(float x, float y, boolean startsSegment) {
        this.x = x;
        this.y = y;
        this.startsSegment = startsSegment;
    }
}
