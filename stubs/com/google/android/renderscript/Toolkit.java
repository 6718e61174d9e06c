// Stand-in for the RenderScript Intrinsics Replacement Toolkit: blur done in Java.
package com.google.android.renderscript;

import android.graphics.Bitmap;

public final class Toolkit {

    /**
     * Returns a new ARGB_8888 bitmap blurred with a box of the given radius (1 to 25), run once
     * across the rows and once down the columns. Colours are weighted by alpha, so transparent
     * pixels do not darken the edges.
     */
    public static Bitmap blur(Bitmap input, int radius) {
        if (radius < 1 || radius > 25) {
            throw new IllegalArgumentException("The radius should be between 1 and 25. " + radius + " provided.");
        }
        int width = input.getWidth();
        int height = input.getHeight();
        int[] pixels = new int[width * height];
        int[] rows = new int[width * height];
        input.getPixels(pixels, 0, width, 0, 0, width, height);
        blurLines(pixels, rows, width, height, radius, 1, width);
        blurLines(rows, pixels, height, width, radius, width, 1);
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        output.setPixels(pixels, 0, width, 0, 0, width, height);
        return output;
    }

    // Blurs `lines` lines of `length` pixels each; pixel i of line j is at j * lineStep + i * step.
    // Pixels past either end repeat the end pixel.
    private static void blurLines(int[] src, int[] dst, int length, int lines, int radius, int step, int lineStep) {
        int count = 2 * radius + 1;
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            int sumA = 0, sumR = 0, sumG = 0, sumB = 0;
            for (int k = -radius; k <= radius; k++) {
                int c = src[base + clamp(k, length) * step];
                int a = c >>> 24;
                sumA += a;
                sumR += ((c >> 16) & 0xFF) * a;
                sumG += ((c >> 8) & 0xFF) * a;
                sumB += (c & 0xFF) * a;
            }
            for (int i = 0; i < length; i++) {
                int alpha = sumA / count;
                int rgb = sumA == 0 ? 0 : (sumR / sumA) << 16 | (sumG / sumA) << 8 | sumB / sumA;
                dst[base + i * step] = alpha << 24 | rgb;
                // Slide the window one pixel on.
                int in = src[base + clamp(i + radius + 1, length) * step];
                int out = src[base + clamp(i - radius, length) * step];
                int inA = in >>> 24;
                int outA = out >>> 24;
                sumA += inA - outA;
                sumR += ((in >> 16) & 0xFF) * inA - ((out >> 16) & 0xFF) * outA;
                sumG += ((in >> 8) & 0xFF) * inA - ((out >> 8) & 0xFF) * outA;
                sumB += (in & 0xFF) * inA - (out & 0xFF) * outA;
            }
        }
    }

    private static int clamp(int index, int length) {
        return index < 0 ? 0 : index >= length ? length - 1 : index;
    }
}
