package tasks;

import callback.Action;
import dan.prod.image.activity.GalleryActivity;

/**
 * Kind 11: the gallery's image button opens the system picker for one image; the pick comes back
 * through the gallery's image launcher.
 */
public final class ActivityTask implements Action {
    public final int kind;
    public final Object target;

    public ActivityTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void call() {
        ((GalleryActivity) this.target).imageLauncher.launch("image/*");
    }
}
