package callbacks;

import android.graphics.Bitmap;
import android.os.Looper;

import app.editor.mode.EditModeController;
import app.image.layers.ImageLayer;
import callback.Action;
import executor.TaskExecutor;

/**
 * The bitmap part of entering erase: the erase layer gets the photo's original and a copy of its
 * current image, so erasing works on the copy. Enabling runs it on a background thread, where only
 * the copy is made; the layer, whose view it redraws, is set on the main thread.
 */
public final class EraseStep implements Action {
    public final EditModeController controller;
    public final boolean enabled;

    public EraseStep(EditModeController controller, boolean enabled) {
        this.controller = controller;
        this.enabled = enabled;
    }

    @Override
    public void call() {
        ImageLayer layer = (ImageLayer) this.controller.delegate;
        Bitmap origin = layer.origin;
        Bitmap current = layer.current;
        Bitmap copy = current == null ? null : current.copy(Bitmap.Config.ARGB_8888, true);
        Runnable apply = () -> this.controller.originalState.setBitmaps(origin, copy);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            apply.run();
        } else {
            TaskExecutor.mainHandler.post(apply);
        }
    }
}
