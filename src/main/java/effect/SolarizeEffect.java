package effect;

import filter.FilterListener;

/** Solarize: every channel above the middle is inverted. */
public final class SolarizeEffect implements FilterListener {

    @Override
    public void apply(int width, int height, int[] pixels) {
        FilterListener.mapChannels(pixels, (c, v) -> v > 127 ? 255 - v : v);
    }
}
