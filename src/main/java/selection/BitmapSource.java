package selection;

/** Which of a layer's bitmaps is meant: the loaded original, the edited current one or the extra one. */
public enum BitmapSource {
    ORIGIN,
    CURRENT,
    EXTRA
}
