package effect;

import filter.FilterListener;

/**
 * Colour grading in 0..255 units: the shadows of red, green and blue are lifted by liftR/G/B,
 * the highlights of red, green and blue are cut by cutR/G/B, and the whole picture is faded
 * toward mid grey by fade.
 */
public final class ToneCurveEffect implements FilterListener {
    public final int[] lift;
    public final int[] cut;
    public final int fade;

    public ToneCurveEffect(int liftR, int liftG, int liftB, int cutR, int cutG, int fade, int cutB) {
        this.lift = new int[]{liftR, liftG, liftB};
        this.cut = new int[]{cutR, cutG, cutB};
        this.fade = fade;
    }

    public ToneCurveEffect(int liftR, int liftG, int liftB, int cutR, int cutG, int fade) {
        this(liftR, liftG, liftB, cutR, cutG, fade, 0);
    }

    @Override
    public void apply(int width, int height, int[] pixels) {
        FilterListener.mapChannels(pixels, (c, v) -> {
            double t = v + lift[c] * (255 - v) / 255.0;
            t = t * (255 - cut[c] / 2.0) / 255.0;
            return (int) (t + (128 - t) * fade / 512.0);
        });
    }
}
