package app.imageedit.model;

/** One pixel of an undo or redo list: its position and the colour to put back there. */
public final class PixelChange {
    public final int x;
    public final int y;
    public final int color;

    public PixelChange(int x, int y, int color) {
        this.x = x;
        this.y = y;
        this.color = color;
    }
}
