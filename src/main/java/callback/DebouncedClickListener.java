package callback;

/**
 * Receives one pixel pair: the target pixel (after the offset) and the source pixel it came from.
 */
public interface DebouncedClickListener {
    void onPixel(int targetX, int targetY, int sourceX, int sourceY);
}
