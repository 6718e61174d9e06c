/*
 * Filters an ARGB pixel array in place, one output pixel per input pixel, using a square window
 * around each pixel; alpha is kept from the source and only the colour channels change.
 */
package morphology;

import filter.FilterListener;

/**
 * Kind 0: maximum (each channel the brightest of its 3x3 neighbourhood). Kind 1: minimum.
 * Kind 2: oil paint, each pixel the average colour of the most common grey level (in 16 bins)
 * within two pixels.
 */
public final class MorphologyEffect implements FilterListener {
    public final int kind;

    public MorphologyEffect(int kind) {
        this.kind = kind;
    }

    @Override
    public void apply(int w, int h, int[] pixels) {
        // Neighbours are read from this copy, so each result uses only unfiltered input; reading
        // from pixels would let already-written results feed later ones.
        int[] px = pixels.clone();
        int radius = kind == 2 ? 2 : 1;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int[] count = new int[16];
                int[][] sums = new int[16][3];
                // Max starts at 0 and min at 255, so the first neighbour always replaces the start
                // value.
                int r = kind == 0 ? 0 : 255, g = r, b = r;
                for (int dy = -radius; dy <= radius; dy++) {
                    for (int dx = -radius; dx <= radius; dx++) {
                        // Coordinates are clamped, so edges repeat their border pixels: at x = 0,
                        // dx = -1 reads column 0 again.
                        int p = px[Math.min(h - 1, Math.max(0, y + dy)) * w + Math.min(w - 1, Math.max(0, x + dx))];
                        int pr = p >> 16 & 255, pg = p >> 8 & 255, pb = p & 255;
                        if (kind == 0) {
                            r = Math.max(r, pr); g = Math.max(g, pg); b = Math.max(b, pb);
                        } else if (kind == 1) {
                            r = Math.min(r, pr); g = Math.min(g, pg); b = Math.min(b, pb);
                        } else {
                            // Shifting by 4 puts 16 grey levels in each bin, e.g. a grey of 200
                            // falls in bin 12.
                            int bin = FilterListener.luma(p) >> 4;
                            count[bin]++;
                            sums[bin][0] += pr; sums[bin][1] += pg; sums[bin][2] += pb;
                        }
                    }
                }
                if (kind == 2) {
                    int best = 0;
                    // Only a strictly larger count replaces best, so a tie keeps the lower bin;
                    // best always has a count of at least 1, because the 5x5 window holds 25
                    // samples.
                    for (int i = 1; i < 16; i++) {
                        if (count[i] > count[best]) best = i;
                    }
                    r = sums[best][0] / count[best]; g = sums[best][1] / count[best]; b = sums[best][2] / count[best];
                }
                // The unsigned shift takes the source alpha as 0 to 255.
                pixels[y * w + x] = FilterListener.argb(px[y * w + x] >>> 24, r, g, b);
            }
        }
    }
}
