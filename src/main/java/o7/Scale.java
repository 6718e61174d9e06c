package o7;

/** The horizontal and vertical scale of a DrawModel's matrix. */
public final class Scale {
    public final float x;
    public final float y;

    public Scale(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
