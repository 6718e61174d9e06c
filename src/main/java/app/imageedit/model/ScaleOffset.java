package app.imageedit.model;

/**
 * The scale and translation of a transform matrix (ImageTransform.getTransformValues). Layers that
 * keep a uniform scale read scale, offsetX and offsetY, which are scaleX and the translation.
 */
public final class ScaleOffset {
    public final float scaleX;
    public final float scaleY;
    public final float translateX;
    public final float translateY;
    public final float scale;
    public final float offsetX;
    public final float offsetY;

    public ScaleOffset(float scaleX, float scaleY, float translateX, float translateY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.translateX = translateX;
        this.translateY = translateY;
        this.scale = scaleX;
        this.offsetX = translateX;
        this.offsetY = translateY;
    }
}
