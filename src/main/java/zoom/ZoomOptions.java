package zoom;

import color.ColorFilterProcessor;

/**
 * The sphere effect: a lens over a circle centred on the picture, as wide as its shorter side.
 * scale is the magnification at the centre, easing to 1 at the rim. offset is the sphere mode:
 * 0 bulges the centre out (magnifies), any other mode pinches it in.
 */
public final class ZoomOptions extends ColorFilterProcessor {
    public int offset;
    public float scale = 1.0F;

    @Override
    public void sourceOf(int x, int y, int width, int height, float[] source) {
        float centerX = width / 2.0F;
        float centerY = height / 2.0F;
        float radius = Math.min(width, height) / 2.0F;
        float dx = x - centerX;
        float dy = y - centerY;
        float distance = (float) Math.sqrt(dx * dx + dy * dy);
        float factor = 1.0F;
        if (radius > 0.0F && distance < radius) {
            // The lens strength falls off with the square of the distance from the centre.
            float falloff = 1.0F - (distance / radius) * (distance / radius);
            float magnify = 1.0F + (scale - 1.0F) * falloff;
            factor = offset == 0 ? 1.0F / magnify : magnify;
        }
        source[0] = centerX + dx * factor;
        source[1] = centerY + dy * factor;
    }
}
