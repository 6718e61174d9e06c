package result;

import android.app.Activity;
import android.net.Uri;

import androidx.activity.result.a_2;
import androidx.activity.result.b_2;

import app.collage.layout.BaseModelActivity;
import app.collage.layout.PhotoActionCallback;
import dan.prod.image.activity.PhotoActivity;
import editor.base.BaseEditorController;

/**
 * Activity-result callback whose behaviour kind selects. Kind 8: the photo picked in the gallery
 * for PhotoActivity goes to the current editor controller, which reads galleryTarget.
 */
public final class ActivityCallback implements b_2 {
    public final int kind;
    public final Object target;

    public ActivityCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void f(Object result) {
        PhotoActivity activity = (PhotoActivity) target;
        a_2 activityResult = (a_2) result;
        // A cancelled pick or one without a uri changes nothing.
        Uri uri = activityResult.x == Activity.RESULT_OK ? BaseModelActivity.getImageUri(activityResult.y) : null;
        BaseEditorController controller = activity.editorController;
        if (uri == null || controller == null) {
            return;
        }
        // The loading view shows until the controller has loaded the picture (mode 0 hides it).
        activity.setLoadingVisible(true);
        app.editor.BitmapOverlayView overlay = controller.getOverlayView();
        if (activity.galleryTarget == selection.Background.IMAGE && overlay != null) {
            // An image layer is decoded at the picture's size, added to it, then to the layer list.
            android.view.View photo = activity.getPhotoView();
            executor.TaskExecutor.executor.execute(new app.image.layers.ResultPoster(overlay, uri, photo.getWidth(),
                    photo.getHeight(), new app.collage.layout.PhotoShadowCallback(activity, 0), 2));
            return;
        }
        if (activity.galleryTarget == selection.Background.BLEND) {
            // A blend picture goes into the layer panel, which then holds an image.
            controller.onUriSaved(uri, new app.collage.layout.PhotoEditCallback(activity, 0));
            return;
        }
        controller.onUriLoaded(uri, new PhotoActionCallback(activity, 0));
    }
}
