/*
 * Lists four shape kinds; Anchor uses LINE as its starting value.
 */
package app.imageedit.model;

public enum ShapeType {
    LINE,
    OVAL,
    QUAD,
    CUBIC
}
