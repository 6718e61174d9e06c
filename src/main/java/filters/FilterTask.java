package filters;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import app.image.layers.ImageLayer;
import callback.Action;
import filter.FilterListener;

/**
 * Runs a preset's pixel filter over the original bitmap off the main thread. Back on the main
 * thread the result becomes the layer's tinted bitmap (kind 3, the only kind) and the callback
 * runs. A failed filter leaves the layer as it was.
 */
public final class FilterTask implements Runnable {
    public final Bitmap source;
    public final FilterListener filter;
    public final ImageLayer layer;
    public final Action callback;
    public final int kind;

    public FilterTask(Bitmap source, FilterListener filter, ImageLayer layer, Action callback, int kind) {
        this.source = source;
        this.filter = filter;
        this.layer = layer;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        Bitmap result;
        try {
            // The filter works on a copy, so the original keeps its pixels.
            result = source.copy(Bitmap.Config.ARGB_8888, true);
            int width = result.getWidth();
            int height = result.getHeight();
            int[] pixels = new int[width * height];
            result.getPixels(pixels, 0, width, 0, 0, width, height);
            filter.apply(width, height, pixels);
            result.setPixels(pixels, 0, width, 0, 0, width, height);
        } catch (Throwable error) {
            result = null;
        }
        final Bitmap filtered = result;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (filtered != null) {
                layer.tinted = filtered;
                layer.invalidateView();
            }
            callback.call();
        });
    }
}
