package deferred;

import android.graphics.Bitmap;

import app.editor.mode.EditorAction;
import app.image.layers.ImageLayer;
import dan.prod.image.activity.PhotoActivity;

/**
 * Posted to the main thread with a rendered bitmap. Kind 15: a levels preset's result becomes the
 * editor layer's tinted image and the render cover goes.
 */
public final class DeferredCall implements Runnable {
    public final EditorAction target;
    public final Bitmap bitmap;
    public final int kind;

    public DeferredCall(EditorAction target, Bitmap bitmap, int kind, boolean unused) {
        this.target = target;
        this.bitmap = bitmap;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((PhotoActivity) this.target.host).setHiddenVisible(false);
        ((ImageLayer) this.target.delegate).applyFilter(this.bitmap, null);
    }
}
