package app.photo.action2;

import app.adjust.SlidingPanelView;
import callback.Action;
import dan.prod.image.activity.PhotoActivity;
import selection.Background;

/**
 * Extra-menu action chosen by index: 0 the scale panel, 4 blur, 5 mosaic, 6 adjust, 7 HSL,
 * 8 adds a picture from the gallery as an image layer, any other index the flip panel. Opening a
 * panel closes the one already open.
 */
public final class ControlAction implements Action {
    public final int index;
    public final PhotoControls controls;

    public ControlAction(PhotoControls controls, int index) {
        this.index = index;
        this.controls = controls;
    }

    @Override
    public void call() {
        PhotoActivity activity = this.controls.activity;
        switch (this.index) {
            case 0:
                show(activity, activity.scalePanel);
                return;
            case 4:
                show(activity, activity.blurPanel);
                return;
            case 5:
                show(activity, activity.mosaicPanel);
                return;
            case 6:
                show(activity, activity.adjustPanel);
                return;
            case 7:
                show(activity, activity.hslPanel);
                return;
            case 8:
                activity.openGallery(Background.IMAGE);
                return;
            default:
                show(activity, activity.flipPanel);
        }
    }

    // A panel that was never bound is null and nothing opens.
    private static void show(PhotoActivity activity, SlidingPanelView panel) {
        if (panel != null) {
            activity.closePanels();
            panel.show();
        }
    }
}
