package items;

/** A swatch of a swatch list (SwatchAdapter); the adapter tells swatches apart by id. */
public final class SwatchItem {
    public final int id;

    public SwatchItem(int id) {
        this.id = id;
    }
}
