/*
 * Stores one anchor of a path: a required position, nullable boxed handle and length values, and a
 * shape kind that starts as LINE.
 */
package app.imageedit.model;

public final class Anchor {
    public float anchorX;
    public float anchorY;
    public Float handleInX;
    public Float handleInY;
    public Float handleOutX;
    public Float handleOutY;
    public Float length;

    public ShapeType shape;

    public Anchor(float anchorX, float anchorY) {
        this.anchorX = anchorX;
        this.anchorY = anchorY;
        this.shape = ShapeType.LINE;
    }
}
