package selection;

/**
 * Which editor the gallery feeds. GalleryActivity collects several photos for ordinals 1 and 2
 * (LAYOUT, TEMPLATE) and opens an editor at once for 0 and 3 (PHOTO, SHAPE).
 */
public enum EditorMode {
    PHOTO,
    LAYOUT,
    TEMPLATE,
    SHAPE
}
