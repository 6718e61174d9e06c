package diffuse;

import java.util.Random;

import filter.FilterListener;

/** Diffuse: every pixel takes the colour of a random pixel up to four away (same seed each run). */
public final class DiffuseEffect implements FilterListener {

    @Override
    public void apply(int w, int h, int[] pixels) {
        int[] px = pixels.clone();
        Random random = new Random(1);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int sx = Math.min(w - 1, Math.max(0, x + random.nextInt(9) - 4));
                int sy = Math.min(h - 1, Math.max(0, y + random.nextInt(9) - 4));
                pixels[y * w + x] = px[sy * w + sx];
            }
        }
    }
}
