package app.icon.shape;

import java.util.Random;

/**
 * A smooth blob outline. Each variant is its own blob: the edge's distance from the centre is
 * 1 plus three waves whose sizes and phases come from the variant number, so the same variant
 * always gives the same shape. The blob fills a square of the shorter side.
 */
public final class BlobShape extends Shape {
    public final int variant;

    public BlobShape(float widthRatio, float heightRatio, float pivotX, float pivotY, float rotation, int variant) {
        super(widthRatio, heightRatio, pivotX, pivotY, rotation);
        this.variant = variant;
    }

    /** Variant 10 at 0.8 of the width, centred. */
    public BlobShape() {
        this(0.8f, 0.8f, 0.5f, 0.5f, 0.0f, 10);
    }

    @Override
    public Shape copy() {
        return new BlobShape(widthRatio, heightRatio, pivotX, pivotY, rotation, variant);
    }

    @Override
    public void updatePath(int w, int h) {
        Random random = new Random(variant * 7919L + 17);
        double[] amp = new double[3];
        double[] phase = new double[3];
        for (int k = 0; k < 3; k++) {
            amp[k] = 0.03 + random.nextDouble() * 0.07;
            phase[k] = random.nextDouble() * 2 * Math.PI;
        }
        float half = Math.min(w, h) / 2f;
        int count = 48;
        float[] xs = new float[count];
        float[] ys = new float[count];
        for (int i = 0; i < count; i++) {
            double t = 2 * Math.PI * i / count;
            double r = 1;
            for (int k = 0; k < 3; k++) {
                r += amp[k] * Math.cos((k + 2) * t + phase[k]);
            }
            // 1.3 is the largest r can reach, so the blob stays inside the square.
            r = r / 1.3 * half;
            xs[i] = (float) (half + r * Math.cos(t));
            ys[i] = (float) (half + r * Math.sin(t));
        }
        outline.reset();
        // Quadratic curves through the midpoints, with the sample points as control points.
        outline.moveTo((xs[count - 1] + xs[0]) / 2, (ys[count - 1] + ys[0]) / 2);
        for (int i = 0; i < count; i++) {
            int next = (i + 1) % count;
            outline.quadTo(xs[i], ys[i], (xs[i] + xs[next]) / 2, (ys[i] + ys[next]) / 2);
        }
        outline.close();
    }
}
