package color;

/**
 * Base of the distortion filters: each output pixel takes the colour of the source point that
 * sourceOf names (nearest pixel); points outside the picture come out transparent.
 */
public abstract class ColorFilterProcessor implements ColorProcessor {

    /** Writes into source[0] and source[1] the point that output pixel (x, y) shows. */
    public abstract void sourceOf(int x, int y, int width, int height, float[] source);

    @Override
    public int[] process(int width, int height, int[] pixels) {
        int[] out = new int[width * height];
        float[] source = new float[2];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                sourceOf(x, y, width, height, source);
                int sx = Math.round(source[0]);
                int sy = Math.round(source[1]);
                if (sx >= 0 && sy >= 0 && sx < width && sy < height) {
                    out[y * width + x] = pixels[sy * width + sx];
                }
            }
        }
        return out;
    }
}
