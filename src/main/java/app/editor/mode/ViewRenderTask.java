package app.editor.mode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;

import callback.ValueCallback;
import dan.prod.image.ui.view.PhotoView;

/**
 * Renders, off the main thread, the texture drawable named by pattern stretched to the given size.
 * The callback gets the result, or null when the resource holds no picture (entry 0, "none").
 */
public final class ViewRenderTask implements Runnable {
    public final PhotoView view;
    public final int pattern;
    public final int width;
    public final int height;
    public final ValueCallback callback;

    public ViewRenderTask(PhotoView view, int pattern, int width, int height, ValueCallback callback) {
        this.view = view;
        this.pattern = pattern;
        this.width = width;
        this.height = height;
        this.callback = callback;
    }

    @Override
    public void run() {
        Bitmap texture = this.pattern == 0 ? null : BitmapFactory.decodeResource(this.view.getResources(), this.pattern);
        Bitmap output = null;
        if (texture != null) {
            output = Bitmap.createBitmap(Math.max(1, this.width), Math.max(1, this.height), Bitmap.Config.ARGB_8888);
            new Canvas(output).drawBitmap(texture, null, new Rect(0, 0, output.getWidth(), output.getHeight()), null);
        }
        this.callback.onValue(output);
    }
}
