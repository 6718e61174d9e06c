package L0;

import app.editor.mode.CropController;
import callback.ValueCallback;

/**
 * The crop controller's erase view moved or zoomed (kind 29): the preview and mask layers, which
 * show the same rendered picture, follow the erase layer's placement.
 */
public final class l_2 implements ValueCallback {
    public final int kind;
    public final CropController controller;

    public l_2(int kind, CropController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public void onValue(Object zoomed) {
        controller.pathLayer.setTransform(controller.transformLayer.transform);
        controller.maskLayer.setTransform(controller.transformLayer.transform);
    }
}
