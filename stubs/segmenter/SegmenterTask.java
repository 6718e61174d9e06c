// Stand-in for ML Kit's subject segmentation model: the background is what a flood fill from the
// picture's edges reaches through pixels close in colour to the edge pixel it started from; the
// rest is the subject.
package segmenter;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.ArrayDeque;

import vision.ImageInput;

public final class SegmenterTask {
    // Red, green and blue together may differ by this much from the edge colour.
    private static final int TOLERANCE = 60;

    // Returns the subject (foreground) bitmap: the input with its background cleared.
    public Bitmap run(ImageInput input) {
        int width = input.width;
        int height = input.height;
        int[] pixels = new int[width * height];
        input.bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // seed[i] is the edge colour that reached pixel i; background pixels have one.
        int[] seed = new int[pixels.length];
        boolean[] background = new boolean[pixels.length];
        ArrayDeque<Integer> queue = new ArrayDeque<>();
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y += x == 0 || x == width - 1 ? 1 : height - 1) {
                int i = y * width + x;
                background[i] = true;
                seed[i] = pixels[i];
                queue.add(i);
            }
        }
        while (!queue.isEmpty()) {
            int i = queue.poll();
            int x = i % width;
            int y = i / width;
            int[] next = {x > 0 ? i - 1 : -1, x < width - 1 ? i + 1 : -1, y > 0 ? i - width : -1, y < height - 1 ? i + width : -1};
            for (int j : next) {
                if (j >= 0 && !background[j] && close(pixels[j], seed[i])) {
                    background[j] = true;
                    seed[j] = seed[i];
                    queue.add(j);
                }
            }
        }
        for (int i = 0; i < pixels.length; i++) {
            if (background[i]) {
                pixels[i] = Color.TRANSPARENT;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    private static boolean close(int a, int b) {
        return Math.abs(Color.red(a) - Color.red(b)) + Math.abs(Color.green(a) - Color.green(b))
                + Math.abs(Color.blue(a) - Color.blue(b)) <= TOLERANCE;
    }
}
