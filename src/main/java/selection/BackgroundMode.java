package selection;

/**
 * What a picked colour or gradient applies to (EditState.layerType, CollageActivity.editTab). The
 * order follows the colour switch in PhotoEditCallback: 0 text, 1 background, 2 border, 3 object,
 * 4 splatter, 5 line, 6 neon stroke, 7 blend overlay, 8 dual lighting, 9 an extra item.
 */
public enum BackgroundMode {
    TEXT,
    BACKGROUND,
    BORDER,
    OBJECT,
    SPLATTER,
    LINE,
    NEON,
    BLEND,
    DUAL_LIGHTING,
    EXTRA
}
