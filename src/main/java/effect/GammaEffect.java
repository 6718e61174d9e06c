package effect;

import filter.FilterListener;

/**
 * Gamma per channel. A level of 0.5 leaves the channel as it is; higher levels lighten it
 * (exponent 0.5 / level) and lower ones darken it, 0 taking it to black.
 */
public final class GammaEffect implements FilterListener {
    public final float[] levels;

    public GammaEffect(float red, float green, float blue) {
        this.levels = new float[]{red, green, blue};
    }

    /** Lightens all three channels alike. */
    public GammaEffect() {
        this(0.7f, 0.7f, 0.7f);
    }

    @Override
    public void apply(int width, int height, int[] pixels) {
        FilterListener.mapChannels(pixels, (c, v) -> levels[c] <= 0f
                ? (v == 255 ? 255 : 0)
                : (int) Math.round(255 * Math.pow(v / 255.0, 0.5 / levels[c])));
    }
}
