package effect;

import filter.FilterListener;

/**
 * Kind 0: black and white, each pixel thresholded at mid grey. Kind 1: pencil sketch, dark where
 * the grey level changes sharply (edge strength inverted on white).
 */
public final class ColorTransformEffect implements FilterListener {
    public final int kind;

    public ColorTransformEffect(int kind) {
        this.kind = kind;
    }

    @Override
    public void apply(int w, int h, int[] pixels) {
        int[] grey = new int[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            grey[i] = FilterListener.luma(pixels[i]);
        }
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int i = y * w + x;
                int v;
                if (kind == 0) {
                    v = grey[i] < 128 ? 0 : 255;
                } else {
                    int gx = grey[y * w + Math.min(w - 1, x + 1)] - grey[y * w + Math.max(0, x - 1)];
                    int gy = grey[Math.min(h - 1, y + 1) * w + x] - grey[Math.max(0, y - 1) * w + x];
                    v = FilterListener.clamp(255 - 2 * Math.sqrt(gx * gx + gy * gy));
                }
                pixels[i] = FilterListener.argb(pixels[i] >>> 24, v, v, v);
            }
        }
    }
}
