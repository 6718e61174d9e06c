package colors;

/** Colour arithmetic for the shade sliders. */
public final class ColorUtil {

    private ColorUtil() {
    }

    /**
     * Moves color toward target by ratio, channel by channel (alpha too): 0 keeps color, 1 gives
     * target, 0.5 the midpoint. Ratios outside 0..1 are clamped.
     */
    public static int blend(float ratio, int color, int target) {
        float t = Math.max(0f, Math.min(1f, ratio));
        int out = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            int a = color >>> shift & 255;
            int b = target >>> shift & 255;
            out |= Math.round(a + (b - a) * t) << shift;
        }
        return out;
    }
}
