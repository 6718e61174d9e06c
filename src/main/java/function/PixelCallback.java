package function;

/** Visits one pixel: its x and y and the size of the content it lies in. */
public interface PixelCallback {

    void onPixel(Number x, Number y, Number contentWidth, Number contentHeight);
}
