package selection;

/** Which parts of a selection are drawn: all, only the border or only the line. */
public enum BorderMode {
    ALL,
    BORDER,
    LINE
}
