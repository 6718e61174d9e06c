package selection;

/** Output resolution of a saved collage; the ordinal is the stored resolutionMode (1 is high). */
public enum ResolutionType {
    REGULAR,
    HIGH
}
