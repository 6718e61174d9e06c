package effect;

import filter.FilterListener;

/** Blends the picture with a gamma-lightened copy: alpha is the share of the copy, gamma its exponent. */
public final class AlphaGammaEffect implements FilterListener {
    public final float alpha;
    public final float gamma;

    public AlphaGammaEffect(float alpha, float gamma) {
        this.alpha = alpha;
        this.gamma = gamma;
    }

    @Override
    public void apply(int width, int height, int[] pixels) {
        FilterListener.mapChannels(pixels,
                (c, v) -> (int) Math.round(v * (1 - alpha) + 255 * Math.pow(v / 255.0, gamma) * alpha));
    }
}
