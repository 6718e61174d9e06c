/*
 * Holds a color array and the index of the selected entry; the constructor does not check that
 * index against the array.
 */
package app.imageedit.model;

public final class ColorPalette {
    public final int selectedIndex;

    public final int[] colors;

    public ColorPalette(int[] colors, int selectedIndex) {
        this.selectedIndex = selectedIndex;
        this.colors = colors;
    }
}
