package effect;

import filter.FilterListener;

/** Convolution with a 3x3 kernel (nine weights, row by row), normalised by the kernel's sum. */
public final class ValueAdjustEffect implements FilterListener {
    public final float[] kernel;

    public ValueAdjustEffect(float[] kernel) {
        this.kernel = kernel;
    }

    @Override
    public void apply(int width, int height, int[] pixels) {
        FilterListener.convolve(width, height, pixels, kernel);
    }
}
