package color;

/** Rewrites a picture's pixels (ARGB, row by row, width * height of them). */
public interface ColorProcessor {

    /** Returns the new pixels; it may be a new array or the given one changed. */
    int[] process(int width, int height, int[] pixels);
}
