package loader;

import android.graphics.PointF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.SizeF;

import D4.o_2;
import app.animation.BitmapUtils;
import app.editor.ClipUpdateTask;
import callback.Action;
import dan.prod.image.ui.view.ClipShapeView;

/**
 * Loads the picture at uri, scaled to the shape's size, for a collage cell off the main thread
 * (kind 5, the only kind). On the main thread the bitmap goes into the cell at the shape's
 * offset and then the callback runs; a failed load gives the cell no bitmap.
 * bounds is the shape's (SizeF size, PointF offset).
 */
public final class ClipLoadTask implements Runnable {
    public final r4.d bounds;
    public final ClipShapeView view;
    public final Uri uri;
    public final Action callback;
    public final int kind;

    public ClipLoadTask(r4.d bounds, ClipShapeView view, Uri uri, Action callback, int kind) {
        this.bounds = bounds;
        this.view = view;
        this.uri = uri;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        SizeF size = (SizeF) bounds.x;
        PointF offset = (PointF) bounds.y;
        int width = (int) size.getWidth();
        int height = (int) size.getHeight();
        o_2 holder = new o_2();
        try {
            holder.x = BitmapUtils.loadBitmapFromUriDefault(view.getContext(), uri, width, height, false, 48);
        } catch (Throwable ignored) {
        }
        ClipUpdateTask update = new ClipUpdateTask(view, holder, width, height, offset.x, offset.y, 1);
        new Handler(Looper.getMainLooper()).post(() -> {
            update.run();
            callback.call();
        });
    }
}
