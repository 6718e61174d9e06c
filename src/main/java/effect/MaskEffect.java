package effect;

import filter.FilterListener;

/** Masks the red channel out, leaving green and blue. */
public final class MaskEffect implements FilterListener {

    @Override
    public void apply(int width, int height, int[] pixels) {
        FilterListener.mapChannels(pixels, (c, v) -> c == 0 ? 0 : v);
    }
}
