package app.editor.mode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

import app.collect.util.PatternFactory;
import app.icon.shape.Shape;
import app.imageedit.model.ColorGroup;
import callback.ValueCallback;
import dan.prod.image.ui.view.PhotoView;

/**
 * Renders, off the main thread, the photo view's picture cut to one of the default patterns'
 * shapes, at the given size. The picture is fitted to the size; the callback gets the result.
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
        int w = Math.max(1, this.width);
        int h = Math.max(1, this.height);
        Bitmap output = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        ArrayList<ColorGroup> patterns = PatternFactory.createDefaultPatterns();
        ColorGroup group = patterns.get(Math.floorMod(this.pattern, patterns.size()));
        Path clip = new Path();
        for (Object member : group.members) {
            Shape shape = ((Shape) member).copy();
            shape.layout(w, h);
            clip.addPath(shape.outline);
        }
        canvas.clipPath(clip);
        Bitmap source = this.view.getBitmap();
        if (source != null) {
            Matrix fit = new Matrix();
            fit.setScale((float) w / source.getWidth(), (float) h / source.getHeight());
            canvas.drawBitmap(source, fit, null);
        }
        this.callback.onValue(output);
    }
}
