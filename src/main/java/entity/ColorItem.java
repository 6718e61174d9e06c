package entity;

/** A swatch of the colour list (ColorAdapter); the adapter tells swatches apart by id. */
public final class ColorItem {
    public final int id;

    public ColorItem(int id) {
        this.id = id;
    }
}
