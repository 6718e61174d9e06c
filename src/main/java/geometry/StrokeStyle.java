package geometry;

/** How one outline of the select view is stroked: width when selected, width otherwise, colour. */
public final class StrokeStyle {
    public final float selectedWidth;
    public final float minWidth;
    public int color;

    public StrokeStyle(float selectedWidth, float minWidth, int color) {
        this.selectedWidth = selectedWidth;
        this.minWidth = minWidth;
        this.color = color;
    }
}
