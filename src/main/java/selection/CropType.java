package selection;

/** Which crop frame a photo view shows and which layer matrix it edits: none, the main one or the extra one. */
public enum CropType {
    NONE,
    MAIN,
    EXTRA
}
