package callbacks;

import android.graphics.Bitmap;

import app.editor.mode.EditModeController;
import app.image.layers.ImageLayer;
import callback.Action;

/**
 * The bitmap part of entering erase: the erase layer gets the photo's original and a copy of its
 * current image, so erasing works on the copy. It touches no view, so it may run on a background
 * thread (enabled) as well as on the main thread.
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
        Bitmap current = layer.current;
        Bitmap copy = current == null ? null : current.copy(Bitmap.Config.ARGB_8888, true);
        this.controller.originalState.setBitmaps(layer.origin, copy);
    }
}
