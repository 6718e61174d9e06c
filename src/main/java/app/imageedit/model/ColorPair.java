package app.imageedit.model;

/**
 * The two colours of the dual colour panel, as colour resource ids (0 means none), with the
 * panel's size slider value (the gradient's opacity in percent) and its mode (the split angle in
 * degrees: 0, 90, 180 or 270).
 */
public final class ColorPair {
    public int firstColor;
    public int secondColor;
    public int size;
    public int mode;
}
