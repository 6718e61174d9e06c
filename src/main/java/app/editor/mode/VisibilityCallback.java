/*
 * Runs one of three visibility changes on a CropController, chosen by kind and driven by the
 * visible flag. Kind 0 resets the selection and edit state, sets the filter mask and main view,
 * and returns to line mode. Kind 1 shows the overlay, crop and collage views opposite the main
 * view and photo, then reapplies the delegate's transform. Any other kind shows the main photo,
 * main view and renderer opposite the collage view.
 */
package app.editor.mode;

import android.view.View;

import callback.Action;
import dan.prod.image.activity.PhotoActivity;
import dan.prod.image.ui.view.PhotoView;
import app.image.layers.ImageLayer;
import app.imageedit.model.ImageTransform;

public final class VisibilityCallback implements Action {
	public final CropController owner;
	public final boolean visible;
	public final int kind;

    /**
     * Each branch reads its views from owner and skips any that are null.
     */
    @Override
	public final void call() {
        switch (kind) {
            case 0: {
                CropController controller = this.owner;
                PhotoActivity activity = (PhotoActivity) controller.host;
                activity.getSelectView().reset();
                activity.editState.reset();
                Boolean visible = this.visible;
                controller.filterLayer.setMaskEnabled(visible);
                View parent2;
                if ((parent2 = controller.mainView) != null)
                    parent2.setVisibility(visible ? View.VISIBLE : View.GONE);
                // The main photo is re-enabled here whatever the flag says.
                activity.getImgPhoto().enabled = true;
                activity.getMain().enterLineMode(true, false);
                break;
            }

            case 1: {
                CropController controller = this.owner;

                View child;
                if ((child = controller.overlayView) != null)
                    child.setVisibility(this.visible ? View.VISIBLE : View.GONE);

                if ((child = controller.cropView) != null)
                    child.setVisibility(this.visible ? View.VISIBLE : View.GONE);

                // The main view and main photo take the state opposite to the other views, so only
                // one side is shown.
                if ((child = controller.mainView) != null)
                    child.setVisibility(!this.visible ? View.VISIBLE : View.GONE);

                if ((child = controller.collageView) != null)
                    child.setVisibility(this.visible ? View.VISIBLE : View.GONE);

                PhotoActivity activity = (PhotoActivity) controller.host;
                activity.getImgPhoto().setVisibility(!this.visible ? View.VISIBLE : View.GONE);
                activity.getSelectView().reset();
                activity.editState.reset();

                // The delegate recomputes its transform before the controller applies it as the
                // model.
                ImageLayer imageLayer = (ImageLayer) controller.delegate;
                imageLayer.updateTransform();
                ImageTransform transform = imageLayer.transform;
                controller.applyModel(transform);
                break;
            }

            default: {
                CropController controller = this.owner;
                PhotoView photoView = ((PhotoActivity) controller.host).getImgPhoto();
                // The main photo's enabled field and its visibility both follow the flag, while
                // the collage view takes the opposite.
                photoView.enabled = visible;

                if (controller.mainView != null) {
                    controller.mainView.setVisibility(visible ? View.VISIBLE : View.GONE);
                }
                ((PhotoActivity) controller.host).getImgPhoto().setVisibility(visible ? View.VISIBLE : View.GONE);

                if (controller.collageView != null) {
                    controller.collageView.setVisibility(!visible ? View.VISIBLE : View.GONE);
                }

                if (controller.renderer != null) {
                    controller.renderer.setVisibility(visible ? View.VISIBLE : View.GONE);
                }
                break;
            }
        }
	}

	public VisibilityCallback(CropController controller, boolean visible, int kind) {
		super();
		this.kind = kind;
		this.owner = controller;
		this.visible = visible;
	}
	
	
}
