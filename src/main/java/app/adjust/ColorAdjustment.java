/*
 * Six adjustment modes an AdjustPanelView can hold in its mode field.
 */
package app.adjust;

public enum ColorAdjustment {
    HUE,
    TINT,
    CONTRAST,
    SATURATION,
    BRIGHTNESS,
    TEMPERATURE
}
