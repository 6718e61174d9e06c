/*
 * Four constants; their declared order gives them ordinals 0 to 3.
 */
package app.editor;

public enum EditMode {

    SELECT,
    SHAPE,
    IMAGE,
    BOTH;

}
