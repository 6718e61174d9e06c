package app.editor.mode;

import android.view.View;

/**
 * Runs when one of the crop controller's three toggles finishes, on or off; kind says which: 0
 * the main crop, 1 the erase crop, 2 the colour crop. The toggle's own view is shown only while
 * it is on.
 */
public final class Continuation implements callback.Action {
    public final CropController controller;
    public final boolean on;
    public final int kind;

    public Continuation(CropController controller, boolean on, int kind) {
        this.controller = controller;
        this.on = on;
        this.kind = kind;
    }

    @Override
    public void call() {
        int visibility = this.on ? View.VISIBLE : View.GONE;
        View view;
        switch (this.kind) {
            case 0:
                // The main crop draws through the filter layer's view.
                view = this.controller.overlayView;
                break;
            case 1:
                // The erase crop works on the colour layer and the collage of cut pieces.
                view = this.controller.mainView;
                if (this.controller.collageView != null) {
                    this.controller.collageView.setVisibility(visibility);
                }
                break;
            default:
                // The colour crop draws through the brush layer's view.
                view = this.controller.cropView;
                break;
        }
        if (view != null) {
            view.setVisibility(visibility);
        }
    }
}
