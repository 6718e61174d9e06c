package filter;

import java.util.function.IntBinaryOperator;

/**
 * A filter preset's pixel filter ("curve"): apply rewrites the pixels (ARGB, row by row,
 * width * height of them) in place. The static helpers are the pixel plumbing the filters share.
 */
public interface FilterListener {

    void apply(int width, int height, int[] pixels);

    static int clamp(double v) {
        return v < 0 ? 0 : v > 255 ? 255 : (int) (v + 0.5);
    }

    static int argb(int a, int r, int g, int b) {
        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    /** 0.299 r + 0.587 g + 0.114 b, 0..255. */
    static int luma(int color) {
        return ((color >> 16 & 255) * 299 + (color >> 8 & 255) * 587 + (color & 255) * 114) / 1000;
    }

    /** Maps every colour channel through op(channel, value); channel 0 is red, 2 blue. Alpha is kept. */
    static void mapChannels(int[] pixels, IntBinaryOperator op) {
        int[] lut = new int[768];
        for (int c = 0; c < 3; c++) {
            for (int v = 0; v < 256; v++) {
                lut[c * 256 + v] = clamp(op.applyAsInt(c, v));
            }
        }
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            pixels[i] = argb(p >>> 24, lut[p >> 16 & 255], lut[256 + (p >> 8 & 255)], lut[512 + (p & 255)]);
        }
    }

    /** Applies a 4x5 colour matrix (as ColorMatrix holds it) to red, green and blue; alpha is kept. */
    static void matrix(int[] pixels, float[] m) {
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            int r = p >> 16 & 255, g = p >> 8 & 255, b = p & 255;
            pixels[i] = argb(p >>> 24,
                    clamp(m[0] * r + m[1] * g + m[2] * b + m[4]),
                    clamp(m[5] * r + m[6] * g + m[7] * b + m[9]),
                    clamp(m[10] * r + m[11] * g + m[12] * b + m[14]));
        }
    }

    /** 3x3 convolution with the kernel (row by row) divided by its sum; edges repeat. */
    static void convolve(int w, int h, int[] pixels, float[] kernel) {
        int[] px = pixels.clone();
        float sum = 0;
        for (float k : kernel) {
            sum += k;
        }
        if (sum == 0) {
            sum = 1;
        }
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                float r = 0, g = 0, b = 0;
                for (int k = 0; k < 9; k++) {
                    int sx = Math.min(w - 1, Math.max(0, x + k % 3 - 1));
                    int sy = Math.min(h - 1, Math.max(0, y + k / 3 - 1));
                    int p = px[sy * w + sx];
                    r += (p >> 16 & 255) * kernel[k];
                    g += (p >> 8 & 255) * kernel[k];
                    b += (p & 255) * kernel[k];
                }
                pixels[y * w + x] = argb(px[y * w + x] >>> 24, clamp(r / sum), clamp(g / sum), clamp(b / sum));
            }
        }
    }
}
