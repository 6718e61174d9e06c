package style;

/**
 * Reads the style of a font entry for best-match searches. Kind 1 is the font files of a
 * downloaded family; TypefaceCreator.findBestMatch compares weight and italic itself.
 */
public final class StyleMatcher {
    public final int kind;

    public StyleMatcher(int kind) {
        this.kind = kind;
    }
}
