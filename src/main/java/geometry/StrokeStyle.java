package geometry;

/** How one outline of the select view is stroked: width when selected, width otherwise, colour. */
public final class StrokeStyle {
    public float selectedWidth;
    public float minWidth;
    public int color;

    public StrokeStyle(float selectedWidth, float minWidth, int color) {
        this.selectedWidth = selectedWidth;
        this.minWidth = minWidth;
        this.color = color;
    }
}
