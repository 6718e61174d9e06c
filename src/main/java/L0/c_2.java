package L0;

import app.editor.mode.CropController;
import app.imageedit.model.BitmapPair;
import callback.Action;
import callback.ValueCallback;
import dan.prod.image.activity.PhotoActivity;
import selection.EditMode;

/**
 * The crop controller's erase-crop export (kind 18): the part selected on the colour layer becomes
 * its current picture at full opacity, done shows the erase toggle's views and the crop moves on to
 * its third stage. toggleEraseCrop's reset branch undoes each step.
 */
public final class c_2 implements ValueCallback {
    public final CropController controller;
    public final int kind;
    public final Action done;

    public c_2(CropController controller, int kind, Action done) {
        this.controller = controller;
        this.kind = kind;
        this.done = done;
    }

    @Override
    public void onValue(Object value) {
        PhotoActivity activity = (PhotoActivity) controller.host;
        activity.setLoadingVisible(false);
        // The origin stays, so a reset can bring the whole layer back.
        controller.colorLayer.setCurrent(((BitmapPair) value).original);
        controller.colorLayer.setAlpha(255);
        done.call();
        activity.editState.stage = EditMode.CUT_POP_SLICE_3;
        activity.updateMenus();
    }
}
