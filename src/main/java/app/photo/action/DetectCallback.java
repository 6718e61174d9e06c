package app.photo.action;

import android.graphics.Bitmap;

import app.core.MultiDispatcher;
import app.editor.mode.EditorAction;
import app.image.layers.ImageLayer;
import mask.MaskCallback;

/**
 * Result of one subject-detection attempt: the cut-out subject replaces the layer's picture and
 * the eraser opens on it; a failure tries again with the attempt count raised.
 */
public final class DetectCallback implements MaskCallback {
    public final int attempt;
    public final MultiDispatcher dispatcher;
    public final Bitmap bitmap;
    public final EditorAction editor;

    public DetectCallback(int attempt, MultiDispatcher dispatcher, Bitmap bitmap, EditorAction editor) {
        this.attempt = attempt;
        this.dispatcher = dispatcher;
        this.bitmap = bitmap;
        this.editor = editor;
    }

    @Override
    public void onMasked(Bitmap masked) {
        ImageLayer layer = (ImageLayer) this.editor.delegate;
        layer.setCurrent(masked);
        layer.invalidateView();
        // As after a drawn outline: the eraser opens on the cut-out (startErase hides loading).
        this.editor.startErase();
    }

    @Override
    public void onFailure(Exception error) {
        this.editor.processWithRetry(this.bitmap, this.dispatcher, this.attempt + 1);
    }
}
