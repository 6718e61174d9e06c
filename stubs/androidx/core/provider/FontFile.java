// Stand-in for AndroidX core's downloadable-font result entry (FontsContractCompat.FontInfo):
// the weight and slant that the typeface helpers match against. (Not in package "fonts": a
// classes/fonts/ folder would hide the system fonts that Robolectric's native graphics load.)
package androidx.core.provider;

public final class FontFile {
    public final int weight;
    public final boolean italic;

    public FontFile(int weight, boolean italic) {
        this.weight = weight;
        this.italic = italic;
    }
}
