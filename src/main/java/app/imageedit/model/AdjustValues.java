/*
 * Holds six integer adjustment sliders, each starting at the neutral value 50, and reports whether
 * any of them has moved away from that value.
 */
package app.imageedit.model;

public final class AdjustValues {
    public int brightness;
    public int contrast;
    public int saturation;
    public int tint;
    public int vignette;
    public int warmth;

    public AdjustValues() {
        this.brightness = 50;
        this.contrast = 50;
        this.saturation = 50;
        this.warmth = 50;
        this.tint = 50;
        this.vignette = 50;
    }

    public final boolean isAdjusted() {
        // Returns false only when all six equal 50, so moving any single slider, for example
        // brightness to 51, makes this true.
        return (this.brightness == 50 && this.saturation == 50 && this.warmth == 50 && this.contrast == 50 && this.tint == 50 && this.vignette == 50) ? false : true;
    }
}
